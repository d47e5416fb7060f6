/*
 * A Bukkit plugin that registers its listener, keeps its config file saved on enable and disable,
 * and handles two player-only commands. One makes every player in the sender's world send a chat
 * line. The other lets operators store their current location in the config as the spawn: a world
 * name, an x/y/z list and a yaw/pitch list.
 */
package me.ian10013.staticspawn;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StaticSpawn extends JavaPlugin {
	
	public final ListenerClass lc = new ListenerClass(this);
	
	public void onEnable(){
		// Copying defaults makes values added with addDefault in setSpawn get written out by
		// saveConfig.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		// Registering events from the listener class.
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(lc, this);

	}
	
	public void onDisable(){
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	// Executing the /swag and /setspawn commands
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("swag") && sender instanceof Player){
			Player player = (Player) sender;
			// Each player in the sender's world is made to chat the line, so it appears under
			// their own name.
			for(Player p : player.getWorld().getPlayers()){
				p.chat( ChatColor.GOLD + "Alex is the master!" );
			}
			return true;
		}else if(cmd.getName().equalsIgnoreCase("setspawn") && sender instanceof Player){
			Player p = (Player) sender;
			if(p.isOp()){
			setSpawn(p);
			p.sendMessage(ChatColor.WHITE + "[" + ChatColor.DARK_PURPLE + "StaticSpawn" + ChatColor.WHITE + "]" + ChatColor.GOLD + " Spawn Set!");
			}else{
				p.sendMessage(ChatColor.RED + "You do not have the permissions!");
			}
				return true;
		}
		// Returning false for an unhandled command or a non-player sender makes Bukkit show the
		// command's usage.
		return false;
	}
	
	private void setSpawn(Player p){
		
		Location l = p.getLocation();
		List<Double> posList = new ArrayList<Double>();
		posList.add(l.getX());
		posList.add(l.getY());
		posList.add(l.getZ());
		
		List<Float> rotList = new ArrayList<Float>();
		rotList.add(l.getYaw());
		rotList.add(l.getPitch());
		
		String world = p.getWorld().getName();
		
		// The first time, the spawn goes in as defaults, which copyDefaults turns into saved
		// values; once spawnset is true, later calls overwrite them with set.
		if(!getConfig().getBoolean("spawnset")){
			getConfig().addDefault("spawn.world", world);
			getConfig().addDefault("spawn.posList", posList);
			getConfig().addDefault("spawn.rotList", rotList);
		}else{
			getConfig().set("spawn.world", world);
			getConfig().set("spawn.posList", posList);
			getConfig().set("spawn.rotList", rotList);
		}
		
		getConfig().set("spawnset", true);
		saveConfig();
	}

}
