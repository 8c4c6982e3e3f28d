/*
 * Gives players a /fly command that toggles flight, and knocks a flying player out of the air when
 * another player's snowball, egg or arrow hits them. The plugin registers itself as its own event
 * listener on enable, so that onHitEvent receives damage events. playerList is the shared record
 * of who has flight on: toggleFly reads it to choose between enabling and disabling, and
 * onHitEvent reads it to decide whether a hit counts, then removes the player from it.
 */
package me.person8880.flapabye;

import java.util.HashSet;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	/**
	 * Membership here, not the player's current flying state, decides what /fly does next; a
	 * player who lands on their own stays in the set, so their next /fly turns flight off.
	 */
	public HashSet<Player> playerList = new HashSet<Player>();
	public HashSet<Player> falling = new HashSet<Player>();
	
	@Override
	public void onEnable() {
		logMessage("Enabled!");
		PluginManager pm =  this.getServer().getPluginManager();
		pm.registerEvents(this, this);
	}

	@Override
	public void onDisable() {
		logMessage("Disabled!");
	}

	public void logMessage(String msg) {
		Logger log = Logger.getLogger("minecraft");
		PluginDescriptionFile pdFile = this.getDescription();
		log.info(pdFile.getName()+": "+msg);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fly") && (sender instanceof Player)){
			Player player = this.getServer().getPlayer(sender.getName());
			// Allow-flight goes on before toggleFly, since Bukkit rejects setFlying(true) for a
			// player without it.
			player.setAllowFlight(true);
			toggleFly(player);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("fly") && (!(sender instanceof Player))){
			sender.sendMessage("This command can only be run by a player!");
			return true;
		}
		// Returning false for any other command lets Bukkit show that command's usage message.
		return false; 
	}

	// Toggles flight for the player and tracks who is flying
	public void toggleFly(Player player){
		if(playerList.contains(player)){
			player.setFlying(false);
			playerList.remove(player);
			player.sendMessage("Flight Disabled!");
			player.setAllowFlight(false);
		}else{
			player.setFlying(true);                
			playerList.add(player);
			player.sendMessage("Flight Enabled!");
			player.setAllowFlight(true);
		}

	}

	// A flying player hit by a player's snowball, egg or arrow stops flying
	@EventHandler( priority = EventPriority.HIGHEST )
	public void onHitEvent( EntityDamageByEntityEvent event )
	{
		// The contains check limits the knockdown to players who turned flight on with /fly; other
		// players hit by projectiles are ignored.
		if( event.getEntity() instanceof Player && playerList.contains(event.getEntity())) {
			if ( event.getDamager() instanceof Projectile) {
				Projectile p = (Projectile) event.getDamager();
				// A projectile whose shooter is not a Player, such as one fired by a mob, leaves
				// the target flying.
				if( (p instanceof Snowball || p instanceof Egg || p instanceof Arrow ) 
						&& p.getShooter() instanceof Player )
				{
					Player player = (Player)event.getEntity();
					// Once shot, the player leaves playerList and loses allow-flight, so their
					// next /fly takes the enable branch.
					playerList.remove(player);
					player.setFlying(false);
					player.setAllowFlight(false);
					falling.add(player);
					player.sendMessage("You got hit! GOING DOWN....");
				}
			}
		}

	}


}
