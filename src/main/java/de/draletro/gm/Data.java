/*
 * Holds chat texts read once from the plugin config, with each '&' turned into '§' so Minecraft
 * color codes show. The static fields are set when the class is first used, so
 * GmMain.getInstance() must already be set by onEnable.
 */
package de.draletro.gm;

public class Data {

    /**
     * Every message sent to a player is this prefix plus one of the texts below, for example
     * prefix + gm1msg.
     */
    public static String prefix = GmMain.getInstance().getConfig().getString("prefix").replace("&","§");
    public static String noperm = GmMain.getInstance().getConfig().getString("noperm").replace("&","§");
    public static String gm0msg = GmMain.getInstance().getConfig().getString("gm0msg").replace("&","§");
    public static String gm1msg = GmMain.getInstance().getConfig().getString("gm1msg").replace("&","§");
    public static String gm2msg = GmMain.getInstance().getConfig().getString("gm2msg").replace("&","§");
    public static String gm3msg = GmMain.getInstance().getConfig().getString("gm3msg").replace("&","§");
    public static String use = GmMain.getInstance().getConfig().getString("use").replace("&","§");
    public static String noplayer = GmMain.getInstance().getConfig().getString("noplayer").replace("&","§");
    public static String notify = GmMain.getInstance().getConfig().getString("notify").replace("&","§");
}
