// Bukkit stand-in.
package org.bukkit.event.entity;

/**
 * Bukkit's is a class; here an interface returning Object.
 */
public interface EntityDamageByEntityEvent {
	Object getDamager();
	Object getEntity();
}
