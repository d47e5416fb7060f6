// Stand-in for Bukkit's ChatColor: the colour mark and its code.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), WHITE('f'), DARK_PURPLE('5'), RED('c');
	private char code;
	ChatColor(char code){ this.code = code; }
	public String toString(){ return "\u00a7" + code; }
}
