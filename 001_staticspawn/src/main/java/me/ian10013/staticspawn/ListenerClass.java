/*
 * Teleports each joining player to the spawn saved in the plugin config once the spawnset flag is
 * true, reading the values fresh on every join.
 */
package me.ian10013.staticspawn;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ListenerClass implements Listener {
	private StaticSpawn plugin;
	public ListenerClass(StaticSpawn plugin){
		this.plugin = plugin;
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		Player p = event.getPlayer();	
		boolean spawnSet = plugin.getConfig().getBoolean("spawnset");
		if (spawnSet){
			List<Double> posList = plugin.getConfig().getDoubleList("spawn.posList");
			List<Float> rotList = plugin.getConfig().getFloatList("spawn.rotList");
			// The lists hold x, y, z and then yaw, pitch, as setSpawn writes them; the world is
			// the player's own.
			Location loc = new Location(p.getWorld(), posList.get(0), posList.get(1), posList.get(2), rotList.get(0), rotList.get(1));
			p.teleport(loc);
		}
	}

}
