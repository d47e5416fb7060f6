// Stand-in for Bukkit's JavaPlugin: the plug-in's server and its config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	private Server server;
	private File file;
	private YamlConfiguration config;
	/**
	 * In Bukkit the plug-in loader sets the server and data folder; here init must be called
	 * first, or getConfig meets a null file.
	 */
	public void init(Server server, File dataFolder){ this.server = server; file = new File(dataFolder, "config.yml"); }
	public void onEnable(){}
	public void onDisable(){}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ return false; }
	public Server getServer(){ return server; }
	public YamlConfiguration getConfig(){
		if (config == null){
			config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
		}
		return config;
	}
	public void saveConfig(){
		try { getConfig().save(file); } catch (IOException e){ e.printStackTrace(); }
	}
	public void saveDefaultConfig(){
		if (file.exists()) return;
		file.getParentFile().mkdirs();
		try { Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); } catch (IOException e){ e.printStackTrace(); }
	}
}
