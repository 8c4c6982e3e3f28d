// Bukkit stand-in.
package org.bukkit.plugin;

/**
 * Bukkit parses YAML; this reads plugin.yml as Java properties.
 */
public class PluginDescriptionFile extends java.util.Properties {
	public String getName() { return getProperty("name"); }
}
