/*
 * Checks PlayerUtils against the per-player YAML files under plugins/Nick/users, named by the
 * player's UUID: reading a new player, writing stats back, saving every loaded player at once, and
 * the balance rules of withdraw.
 */
package main.filehandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.ConsoleHost;
import main.Main;

class PlayerUtilsTest {
	@TempDir
	File dir;
	ConsoleHost host;
	PlayerUtils utils;

	@BeforeEach
	void enable() throws Exception {
		host = new ConsoleHost(dir, new PrintStream(new ByteArrayOutputStream()));
		host.handle("join Stats");
		host.handle("join Other");
		// A PlayerUtils of its own, built on the plug-in the host enabled, so the test works on
		// the same data folder.
		utils = new PlayerUtils((Main) host.getPlugin());
	}

	String file(Player p) throws Exception {
		File f = new File(dir, "plugins/Nick/users/" + p.getUniqueId() + ".yml");
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void newPlayerReadsZerosAndSavedStatsReadBack() throws Exception {
		Player p = host.getPlayer("Stats");
		PlayerFile data = utils.getData(p);
		assertEquals(0, data.getLevel());
		assertEquals(0, data.getXP());
		assertEquals(0, data.getKills());
		// Getting the data of a new player leaves an empty file on disk, and every value reads as
		// zero.
		assertEquals("", file(p));

		data.setLevel(3);
		data.setXP(2.5);
		data.deposit(7.5);
		utils.saveData(p);
		// Stats are nested under one key in block style, as in Stats.Level; the file text is the
		// failure message so a mismatch shows what was written.
		assertTrue(file(p).contains("Stats:\n  Level: 3\n  XP: 2.5\n"), file(p));
		assertEquals(3, utils.getData(p).getLevel());
		assertEquals(2.5, utils.getData(p).getXP());
		// A second PlayerUtils reads the balance, so it is not taken from the PlayerFile the first
		// one already holds.
		assertEquals(7.5, new PlayerUtils((Main) host.getPlugin()).getData(p).getBalance());
	}

	@Test
	void saveAllDataWritesEveryLoadedPlayer() throws Exception {
		utils.getData(host.getPlayer("Stats")).setLevel(4);
		utils.getData(host.getPlayer("Other")).setLevel(5);
		// Both players were loaded through getData first, and one call writes both files.
		utils.saveAllData();
		assertTrue(file(host.getPlayer("Stats")).contains("Level: 4"));
		assertTrue(file(host.getPlayer("Other")).contains("Level: 5"));
	}

	@Test
	void withdrawMoreThanBalanceFailsAndKeepsIt() {
		PlayerFile data = utils.getData(host.getPlayer("Stats"));
		data.deposit(10);
		// Asking for 10.5 of a balance of 10 fails and leaves all 10; asking for exactly 10
		// succeeds and leaves 0.
		assertFalse(data.withdraw(10.5));
		assertEquals(10, data.getBalance());
		assertTrue(data.withdraw(10));
		assertEquals(0, data.getBalance());
	}
}
