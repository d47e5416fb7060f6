// Stand-in for Bukkit's Player: prints what is sent to them, their chat and their teleports.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private String name;
	private Location location;
	private boolean op;
	public Player(String name, Location location){ this.name = name; this.location = location; }
	public World getWorld(){ return location.getWorld(); }
	public Location getLocation(){ return location; }
	public boolean isOp(){ return op; }
	public void setOp(boolean op){ this.op = op; }
	public void sendMessage(String message){ System.out.println("[" + name + "] " + message); }
	public void chat(String message){ System.out.println("<" + name + "> " + message); }
	/**
	 * Bukkit's teleport returns whether it succeeded; this one returns nothing and prints the new
	 * place.
	 */
	public void teleport(Location l){
		location = l;
		System.out.println(name + " is at " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
	}
}
