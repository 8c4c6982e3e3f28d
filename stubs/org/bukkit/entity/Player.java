// Bukkit stand-in: a player on the server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Bukkit's Player is an interface; here it is a concrete class.
 */
public class Player extends CommandSender {
	boolean allowFlight;
	public Player(String name) { super(name); }
	public void setAllowFlight(boolean allow) { allowFlight = allow; }
	public void jump() { if(allowFlight) setFlying(true); }
	public void setFlying(boolean flying) {
		if(flying && !allowFlight){
			throw new IllegalArgumentException(getName() + " may not fly");
		}
		System.out.println(getName() + (flying ? " flies" : " stops flying"));
	}
}
