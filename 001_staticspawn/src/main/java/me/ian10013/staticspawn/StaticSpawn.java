/*
 * Registers the join listener and handles two commands that only players can use: one makes every
 * player in the sender's world chat a fixed message, and the other lets an operator record their
 * current position as the spawn. The spawn is written to the config under spawn.posList and
 * spawn.rotList and marked by spawnset, which the listener reads on each join.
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
				// With copyDefaults on, defaults that setSpawn adds later are written out when the
				// config is saved.
				getConfig().options().copyDefaults(true);
				saveDefaultConfig();
				PluginManager pm = getServer().getPluginManager();
				pm.registerEvents(lc, this);
			}
			
			public void onDisable(){
				getConfig().options().copyDefaults(true);
				saveConfig();
			}
			
			@Override
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
				// A console sender matches neither branch and gets false, so Bukkit shows the
				// command's usage.
				if (cmd.getName().equalsIgnoreCase("swag") && sender instanceof Player){
					Player player = (Player) sender; 
					for (Player p:player.getWorld().getPlayers()){
						p.chat(ChatColor.GOLD + "Sam is the master!");
					}
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("setspawn") && sender instanceof Player){
					Player p = (Player) sender;
					if (p.isOp()){
						setSpawn(p);
						p.sendMessage(ChatColor.WHITE + "[" +ChatColor.DARK_PURPLE + "StaticSpawn" + ChatColor.WHITE+"]"+ChatColor.GOLD+" Spawn Set!");
					}
					else{
						p.sendMessage(ChatColor.RED + "You do not have the permissions!");
					}
					return true;
				}
				return false;
			}
			
			private void setSpawn(Player p){
				Location l = p.getLocation();
				List<Double> posList = new ArrayList<Double>();
				posList.add(l.getX());
				posList.add(l.getY());
				posList.add(l.getZ());
				
				// position and rotation are stored as separate lists
				List<Float> rotList = new ArrayList<Float>();
				rotList.add(l.getYaw());
				rotList.add(l.getPitch());
				
				// On the first set the values go in as defaults, and because copyDefaults is on,
				// saveConfig still writes them to the file.
				if (getConfig().getBoolean("spawnset") == false){
					getConfig().addDefault("spawn.posList", posList);
					getConfig().addDefault("spawn.rotList", rotList);	
				}
				else{
					getConfig().set("spawn.posList", posList);
					getConfig().set("spawn.rotList", rotList);
				}
				getConfig().set("spawnset", true);
				saveConfig();
			}

}
