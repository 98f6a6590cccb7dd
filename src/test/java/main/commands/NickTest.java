/*
 * Checks both ways /nick can go through the console host: a joined player ends up with a menu
 * titled "... Name Color", and the console, not being a player, only gets the red refusal.
 */
package main.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.ConsoleHost;

class NickTest {
	@TempDir
	File dir;

	@Test
	void playerGetsNameMenuAndConsoleGetsMessage() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ConsoleHost host = new ConsoleHost(dir, new PrintStream(out, true, "UTF-8"));
		host.handle("join NickUser");
		host.handle("NickUser /nick");
		assertTrue(host.getPlayer("NickUser").getOpenInventory().getTitle().endsWith("Name Color"));

		out.reset();
		host.handle("console /nick");
		assertEquals("[console] \u00a7cOnly players can use this command!\n", out.toString("UTF-8").replace("\r", ""));
	}
}
