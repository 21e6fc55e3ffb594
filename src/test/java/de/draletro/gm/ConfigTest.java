/*
 * Checks the plugin's config handling by running the server start twice. With no config file in
 * the data folder, the run must enable and disable and leave a file equal to the jar's config.yml.
 * With a file that sets only prefix, the player's message must use that prefix with the jar's
 * default gm1msg, & turned into §.
 */
package de.draletro.gm;

import static de.draletro.gm.GamemodeTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

// Data reads the config once per JVM: no test here lets it read before the config is edited.
public class ConfigTest {

    private static final File CONFIG = new File("plugins/Gamemode-System/config.yml");
    private final Map<String, Object> defaults = JavaPlugin.load(getClass().getResourceAsStream("/config.yml"));

    @Test
    public void enablesWithDefaultConfigAndDisables() throws Exception {
        CONFIG.delete();
        String out = run("", "Alex");
        assertTrue(out.contains("§a          aktiviert") && out.contains("§c          deaktiviert"));
        assertEquals(9, defaults.size());
        // Whole-map equality means the written file holds exactly the jar's 9 keys, each at its
        // default value.
        assertEquals(defaults, JavaPlugin.load(new FileInputStream(CONFIG)));
    }

    @Test
    public void usesEditedConfigOverDefaults() throws Exception {
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), "prefix: '&4Admin '\n".getBytes(StandardCharsets.UTF_8));
        String out = run("Alex gm 1\n", "Alex:system.gm");
        assertTrue(out.contains("[Alex] §4Admin " + ((String) defaults.get("gm1msg")).replace("&", "§")));
    }
}
