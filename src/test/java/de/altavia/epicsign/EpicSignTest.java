/*
 * Drives the EpicSign plugin through ExampleServer by typing lines as Steve or the console, then
 * checks the German chat replies and the lore left on items. JUnit makes a new test instance and a
 * new temporary folder for each test, so every test starts with an empty inventory, no permissions
 * and a freshly copied config.yml. run captures everything printed while its lines execute, says
 * searches that capture, and edit rewrites config.yml on disk. The plugin only sees those edits
 * after "/sign reload" or another load.
 */
package de.altavia.epicsign;

import static org.junit.jupiter.api.Assertions.*;

import de.altavia.epicsign.api.SignAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ExampleServer;

class EpicSignTest
{
	@TempDir
	File folder;
	ExampleServer server = new ExampleServer();

	@BeforeEach
	void load() throws Exception
	{
		server.load(getClass().getClassLoader(), new File(folder, "plugins"));
	}

	/**
	 * The capture also holds the hand and slot listing that ExampleServer prints after every line,
	 * so says matches against the whole transcript.
	 */
	String run(String... lines)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		for(String line : lines) server.run(line);
		System.setOut(out);
		return printed.toString();
	}

	void says(String message, String... lines)
	{
		String printed = run(lines);
		assertTrue(printed.contains(message), printed);
	}

	void edit(String from, String to) throws Exception
	{
		Path config = new File(folder, "plugins/EpicSign/config.yml").toPath();
		// String.replace changes every match and silently does nothing when the text is absent, so
		// a reworded default config turns an edit into a no-op.
		Files.writeString(config, Files.readString(config).replace(from, to));
	}

	List<String> lore(int slot)
	{
		return server.player.getInventory().getItem(slot).getItemMeta().getLore();
	}

	@Test
	void start() throws Exception
	{
		assertTrue(new File(folder, "plugins/bStats/config.yml").exists());
		says("[Steve] §8[§6EpicSign§8] §cDazu hast du keine Rechte.", "/sign");
		says("keine Rechte", "/unsign");
		edit("&6EpicSign", "&6Neu");
		// Loading again creates a new plugin instance; config.yml already exists and is kept, so
		// the edited prefix appears.
		load();
		says("[Steve] §8[§6Neu§8] §cDazu", "/sign");
	}

	@Test
	void sign()
	{
		says("[CONSOLE] §8[§6EpicSign§8] §cDieser Befehl ist nur", "console sign Hallo");
		says("keine Rechte", "/sign Hallo");
		says("Benutze", "perm signieren.use", "/sign");
		says("kein Item", "/sign Hallo");
		says("Item wurde signiert", "give PAPER 1 Alt", "/sign &aHallo Welt");
		// The old lore comes first, then the configured block: separator, text with &-codes turned
		// into §, signer, today's date as dd.MM.yyyy, and footer.
		List<String> signed = List.of("Alt", "§8----------------", "§f§aHallo Welt", "§7Signiert von §eSteve", "§7am §e" + new SimpleDateFormat("dd.MM.yyyy").format(new Date()), "§8--- §6EpicSign §8---");
		assertEquals(signed, lore(0));
		says("schon signiert", "/sign Nochmal");
		assertEquals(signed, lore(0));
	}

	@Test
	void stack() throws Exception
	{
		// Signing takes one item off the stack of three, leaving two in hand, and puts the signed
		// item in the first empty slot, 1. With no old lore, the text sits at index 1, after the
		// separator.
		run("perm signieren.use", "perm signieren.reload", "give STONE 3", "/sign A");
		assertEquals("STONE x2", server.player.getItemInHand().toString());
		assertEquals("§fA", lore(1).get(1));
		assertEquals(1, server.player.getInventory().getItem(1).getAmount());
		// Slots 0 and 1 are taken, so these 34 gives fill slots 2 to 35 and leave no empty slot.
		for(int i = 2; i < 36; i++) run("give DIRT");
		says("Inventar ist voll", "/sign B");
		assertEquals("STONE x2", server.player.getItemInHand().toString());
		edit("SignierStack: false", "SignierStack: true");
		// With SignierStack on, the whole stack in hand is signed in place and keeps its amount of
		// 2.
		run("/sign reload", "/sign C");
		assertEquals("§fC", lore(0).get(1));
		assertEquals(2, server.player.getItemInHand().getAmount());
	}

	@Test
	void reload() throws Exception
	{
		edit("&6EpicSign", "&6Neu");
		edit("Signiert von", "Von");
		// Holding only signieren.use, "/sign reload" is expected to send Steve nothing and to
		// leave the edits unread, as the next /sign still shows the old prefix.
		assertFalse(run("perm signieren.use", "/sign reload").contains("[Steve]"));
		says("[Steve] §8[§6EpicSign§8] §cBenutze", "/sign");
		says("[Steve] §8[§6Neu§8] §aDie Konfiguration", "perm signieren.reload", "/sign reload");
		run("give PAPER", "/sign X");
		// With no old lore there are five lines (separator, text, signer, date, footer), and index
		// 2 is the signer line.
		assertEquals(5, lore(0).size());
		assertEquals("§7Von §eSteve", lore(0).get(2));
	}

	@Test
	void unsign() throws Exception
	{
		says("nur für Spieler", "console unsign");
		says("keine Rechte", "/unsign");
		says("kein Item", "perm signieren.unsign", "/unsign");
		says("nicht signiert", "give PAPER 1 Alt", "/unsign");
		says("Signatur wurde entfernt", "perm signieren.use", "/sign Hallo", "/unsign");
		assertEquals(List.of("Alt"), lore(0));
		// Removing the date line before signing checks that unsign still restores exactly the
		// original lore when the block's layout changes.
		edit("- '&7am &e%datum%'\n", "");
		run("perm signieren.reload", "/sign reload", "/sign Hallo", "/unsign");
		assertEquals(List.of("Alt"), lore(0));
	}

	@Test
	void api()
	{
		// PAPER lands in slot 0, the hand, and STONE in slot 1 with no meta.
		run("give PAPER 3 Alt", "give STONE");
		ItemStack plain = server.player.getItemInHand();
		// No permission is granted here: the API is called directly, not through a command.
		ItemStack signed = SignAPI.getSigned("Hallo", plain, server.player);
		assertEquals("PAPER x3 [Alt]", plain.toString());
		assertEquals(1, signed.getAmount());
		assertTrue(SignAPI.isSigned(signed));
		assertFalse(SignAPI.isSigned(plain) || SignAPI.isSigned(null) || SignAPI.isSigned(server.player.getInventory().getItem(1)));
		assertEquals(List.of("Alt"), SignAPI.getUnSigned(signed).getItemMeta().getLore());
	}
}
