/*
 * Drives the three colour menus through host lines (join with permissions, /nick, slot clicks,
 * chat, quit and join again) and checks the Player's display name, list name, messages, open menu
 * and chat lines. The cases are a choice with and without its permission, the slot 17 path between
 * menus, slot 12 under nick.red against nick.darkred, choices made more than once, and which
 * clicks are cancelled.
 */
package main.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.ConsoleHost;
import main.Main;

/** Each test uses its own player names, since Main keeps the choices in static sets. */
class EventsTest {
	@TempDir
	File dir;
	ConsoleHost host;
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void enable() throws Exception {
		host = new ConsoleHost(dir, new PrintStream(out, true, "UTF-8"));
	}

	/** Runs the lines, then gives that player as it is now. */
	Player run(String name, String... lines) {
		for (String line : lines) {
			host.handle(line);
		}
		return host.getPlayer(name);
	}

	String chat(String name, String text) throws Exception {
		// Clearing first leaves only the line the host prints for this chat, "<display name>
		// message", after the listeners have run.
		out.reset();
		host.handle(name + " chat " + text);
		return out.toString("UTF-8").trim();
	}

	@Test
	void nameMenuColoursDisplayNameAndJoinReappliesIt() {
		Player p = run("Nam", "join Nam nick.blue", "Nam /nick", "Nam click 2");
		assertEquals("\u00a79Nam", p.getDisplayName());
		// A successful choice closes the menu, and a fresh join puts the colour back.
		assertNull(p.getOpenInventory());
		assertEquals("\u00a79Nam", run("Nam", "quit Nam", "join Nam").getDisplayName());
	}

	@Test
	void nameMenuWithoutPermissionStoresNothing() {
		Player p = run("Nop", "join Nop", "Nop /nick", "Nop click 2");
		// A refused click sends Main.noperm first, closes the menu and stores the name in no
		// colour set, so the next join leaves the name plain.
		assertEquals(Main.noperm, p.getMessages().get(0));
		assertNull(p.getOpenInventory());
		assertFalse(Main.bluename.contains("Nop"));
		assertEquals("Nop", run("Nop", "quit Nop", "join Nop").getDisplayName());
	}

	@Test
	void slot17LeadsNameToChatToTabAndBackToChat() {
		Player p = run("Nav", "join Nav", "Nav /nick", "Nav click 17");
		// Slot 17 goes from the name menu to the chat menu, from there to the tab menu, and from
		// the tab menu back to the chat menu rather than to the name menu.
		assertTrue(p.getOpenInventory().getTitle().endsWith("Color Chat"));
		run("Nav", "Nav click 17");
		assertTrue(p.getOpenInventory().getTitle().endsWith("Tab Color"));
		run("Nav", "Nav click 17");
		assertTrue(p.getOpenInventory().getTitle().endsWith("Color Chat"));
	}

	@Test
	void chatMenuColoursNextChatLine() throws Exception {
		run("Cha", "join Cha nick.gold", "Cha /nick", "Cha click 17", "Cha click 10");
		// The chat colour goes on the message text only; the name in brackets stays plain.
		assertEquals("<Cha> \u00a76hello", chat("Cha", "hello"));
	}

	@Test
	void tabMenuColoursListNameAndJoinReappliesIt() {
		Player p = run("Tab", "join Tab nick.aqua", "Tab /nick", "Tab click 17", "Tab click 17", "Tab click 6");
		assertEquals("\u00a7bTab", p.getPlayerListName());
		assertEquals("\u00a7bTab", run("Tab", "quit Tab", "join Tab").getPlayerListName());
	}

	@Test
	void darkRedActsAsDarkRedAloneInAllThreeMenus() throws Exception {
		// slot 12 is dark red; the second run of each menu is opened by slot 17 of the one before
		Player red = run("Rd", "join Rd nick.red", "Rd /nick", "Rd click 12", "Rd /nick", "Rd click 17",
				"Rd click 12", "Rd /nick", "Rd click 17", "Rd click 17", "Rd click 12");
		assertEquals(3, red.getMessages().size());
		assertEquals("Rd", red.getDisplayName());
		assertEquals("Rd", red.getPlayerListName());
		assertEquals("<Rd> plain", chat("Rd", "plain"));

		Player dark = run("Dk", "join Dk nick.darkred", "Dk /nick", "Dk click 12", "Dk /nick", "Dk click 17",
				"Dk click 12", "Dk /nick", "Dk click 17", "Dk click 17", "Dk click 12");
		assertTrue(dark.getMessages().isEmpty());
		assertEquals("\u00a74Dk", dark.getDisplayName());
		assertEquals("\u00a74Dk", dark.getPlayerListName());
		assertEquals("<\u00a74Dk> \u00a74text", chat("Dk", "text"));
	}

	@Test
	void colourChosenTwiceIsReplacedByTheNextOne() throws Exception {
		run("Twi", "join Twi nick.red nick.blue nick.white", "Twi /nick", "Twi click 17", "Twi click 0",
				"Twi /nick", "Twi click 17", "Twi click 0", "Twi /nick", "Twi click 17", "Twi click 2");
		// Slot 0 twice, then slot 2, in the chat menu leave a single code on chat, blue.
		assertEquals("<Twi> \u00a79text", chat("Twi", "text"));

		run("Twi", "Twi /nick", "Twi click 13", "Twi /nick", "Twi click 13", "Twi /nick", "Twi click 0",
				"quit Twi");
		// After slot 13 twice and then slot 0 in the name menu, the rejoined player is expected to
		// be red.
		assertEquals("\u00a7cTwi", run("Twi", "join Twi").getDisplayName());
	}

	@Test
	void clicksOutsideTheMenuOrOnEmptySlotsAreNotCancelled() {
		Player p = run("Out", "join Out nick.blue", "Out /nick");
		// -999 is the raw slot Bukkit uses for a click outside the window, and the test treats 14
		// and 18 as empty slots. The events are fired directly so isCancelled can be read
		// afterwards.
		for (int slot : new int[] { -999, 14, 18 }) {
			InventoryClickEvent click = new InventoryClickEvent(p, p.getOpenInventory(), slot);
			Bukkit.getPluginManager().callEvent(click);
			assertFalse(click.isCancelled(), "slot " + slot);
		}
		InventoryClickEvent pick = new InventoryClickEvent(p, p.getOpenInventory(), 2);
		Bukkit.getPluginManager().callEvent(pick);
		assertTrue(pick.isCancelled());
	}
}
