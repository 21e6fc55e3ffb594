// Stand-in for the server's API: a plugin, with its data folder plugins/<name>/, its config and
// the commands that its plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Object> description = load(getClass().getResourceAsStream("/plugin.yml"));
    private final File configFile = new File(new File("plugins", (String) description.get("name")), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    @SuppressWarnings("unchecked")
    public JavaPlugin() {
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        declared.forEach((name, command) -> commands.put(name, new Command((String) command.get("usage"))));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : null) {
                config = new FileConfiguration(load(in), load(getClass().getResourceAsStream("/config.yml")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Only the exact name declared in plugin.yml is found here; Bukkit lowercases the name first
     * and also looks it up under the plugin name and a colon.
     */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    /**
     * Reads a YAML map in UTF-8; nothing to read, or an empty file, gives an empty map.
     */
    public static Map<String, Object> load(InputStream in) {
        Map<String, Object> map = in == null ? null : new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
        return map == null ? new LinkedHashMap<>() : map;
    }
}
