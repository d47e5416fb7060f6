/*
 * Runs the plug-in through the stub server's console and checks what it prints: a spawn set by
 * /setspawn still applies after a restart, non-ops are refused, usage lines are printed, and /swag
 * chat reaches only the sender's world.
 */
package me.ian10013.staticspawn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class StaticSpawnTest {
	/**
	 * Feeds the lines in as standard input; System.out is put back even when the server throws.
	 */
	private String run(String lines) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try { Server.main(null); } finally { System.setOut(console); }
		return out.toString("UTF-8");
	}

	@Before
	public void noConfig(){
		new File("plugins/StaticSpawn/config.yml").delete();
	}

	@Test
	public void setSpawnSendsJoiningPlayersThereAfterRestart() throws Exception{
		String set = " §f[§5StaticSpawn§f]§6 Spawn Set!\n";
		assertEquals("[p1]" + set + "[p2]" + set + "p3 is at w 6.0 7.0 8.0 9.0 10.0\n",
			run("join p1 w 1.5 2 3 4 5\njoin p2 w 6 7 8 9 10\nop p1\nop p2\np1 /setspawn\np2 /setspawn\njoin p3 w 0 0 0 0 0"));
		// p2's later /setspawn wins; lines after stop never run, so p5 prints nothing.
		assertEquals("p4 is at nether 6.0 7.0 8.0 9.0 10.0\n", run("join p4 nether 0 0 0 0 0\nstop\njoin p5 w 0 0 0 0 0"));
	}

	@Test
	public void refusalAndUsage() throws Exception{
		// A non-op is refused, and commands typed at the console print their usage.
		assertEquals("[p1] §cYou do not have the permissions!\n/setspawn\n/swag\n",
			run("join p1 w 1 2 3 4 5\np1 /setspawn\nsetspawn\nswag\njoin p2 w 0 0 0 0 0"));
	}

	@Test
	public void swagReachesOnlyTheSendersWorld() throws Exception{
		// The backreference makes p3 see the same name as p1; p2, in nether, sees nothing.
		assertTrue(run("join p1 w 0 0 0 0 0\njoin p2 nether 0 0 0 0 0\njoin p3 w 0 0 0 0 0\np1 /swag")
			.matches("<p1> §6(Sam|Alex) is the master!\n<p3> §6\\1 is the master!\n"));
	}
}
