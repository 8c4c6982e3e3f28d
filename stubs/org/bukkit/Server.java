// Bukkit stand-in: the Minecraft server, run from its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {
	JavaPlugin plugin;
	List<Listener> listeners = new ArrayList<Listener>();
	Map<String, Player> players = new HashMap<String, Player>();

	public Server() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	/**
	 * Bukkit's Server is an interface with a separate plugin manager; here the server is its own.
	 */
	public PluginManager getPluginManager() { return this; }
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
	/**
	 * Bukkit returns null for a name with no online player; this creates and keeps a Player for
	 * any name.
	 */
	public Player getPlayer(String name) { return players.computeIfAbsent(name, Player::new); }

	// "fly", "alice fly", "alice jump" or "bob egg alice"
	public void run(String line) throws Exception {
		String[] w = line.trim().split(" +");
		if(w.length < 3){
			String name = w[w.length - 1];
			if(name.equals("jump")) getPlayer(w[0]).jump();
			CommandSender sender = w.length == 1 ? new CommandSender("CONSOLE") : getPlayer(w[0]);
			plugin.onCommand(sender, () -> name, name, new String[0]);
			return;
		}
		Player shooter = players.get(w[0]);
		Projectile damager = switch(w[1]){
			case "snowball" -> (Snowball) () -> shooter;
			case "egg" -> (Egg) () -> shooter;
			case "arrow" -> (Arrow) () -> shooter;
			default -> () -> shooter;
		};
		Player entity = getPlayer(w[2]);
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent() {
			public Object getDamager() { return damager; }
			public Object getEntity() { return entity; }
		};
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					m.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
