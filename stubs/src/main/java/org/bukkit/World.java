// Stand-in for Bukkit's World: its name and the players now in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	private String name;
	private List<Player> players = new ArrayList<Player>();
	public World(String name){ this.name = name; }
	public String getName(){ return name; }
	public List<Player> getPlayers(){ return players; }
}
