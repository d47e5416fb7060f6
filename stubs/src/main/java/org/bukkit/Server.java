// Stand-in for a Minecraft server: runs plugin.yml's plug-in (data in plugins/NAME) and the console lines
// join PLAYER WORLD X Y Z YAW PITCH | op PLAYER | PLAYER /COMMAND ARGS | COMMAND ARGS | stop
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager(){ return pluginManager; }

	/**
	 * In Bukkit, Server is an interface with no main; this stub itself loads the plug-in named in
	 * plugin.yml and plays console lines from standard input.
	 */
	public static void main(String[] args) throws Exception{
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", yml.getString("name")));
		plugin.onEnable();
		Map<String, World> worlds = new HashMap<String, World>();
		Map<String, Player> players = new HashMap<String, Player>();
		CommandSender console = System.out::println;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			String[] w = in.nextLine().trim().split(" +");
			if (w[0].equals("stop")) break;
			if (w[0].equals("join")){
				World world = worlds.computeIfAbsent(w[2], World::new);
				Player p = new Player(w[1], new Location(world, Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), Float.parseFloat(w[6]), Float.parseFloat(w[7])));
				world.getPlayers().add(p);
				players.put(w[1], p);
				server.pluginManager.callEvent(new PlayerJoinEvent(p));
			}
			else if (w[0].equals("op")) players.get(w[1]).setOp(true);
			else {
				int i = w.length > 1 && w[1].startsWith("/") ? 1 : 0;
				CommandSender sender = i == 1 ? players.get(w[0]) : console;
				String label = w[i].substring(i), usage = yml.getString("commands." + label + ".usage");
				if (usage != null && !plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(w, i + 1, w.length))) sender.sendMessage(usage.replace("<command>", label));
			}
		}
		plugin.onDisable();
	}
}
