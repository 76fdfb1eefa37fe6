/*
 * Runs the plug-in end to end through the stub server. run swaps standard output and input, starts
 * Main with the given arguments and returns every line sent to the player. clean deletes
 * config.yml before and after each test, so every run starts from the bundled defaults.
 */
package me.raltavo.simpleranklist;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.Main;
import org.junit.*;

public class simpleranklistTest {
	static final Path CONFIG = Paths.get("plugins/SimpleRankList/config.yml");

	@Before
	@After
	public void clean() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	static String run(String edit, String input, String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new InputStream() {
			InputStream lines;

			// The edit is written on the first read, which happens only after onEnable, because
			// Main builds its Scanner after enabling; so a reload command in the input sees the
			// edit.
			public int read() throws IOException {
				if (lines == null) {
					if (edit != null) Files.write(CONFIG, edit.getBytes());
					lines = new ByteArrayInputStream(input.getBytes());
				}
				return lines.read();
			}
		});
		Main.main(args);
		return out.toString("UTF-8");
	}

	static String config() throws IOException {
		return new String(Files.readAllBytes(CONFIG));
	}

	@Test
	public void startAndStop() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		Handler handler = new StreamHandler(log, new SimpleFormatter());
		Logger.getLogger("").addHandler(handler);
		run(null, "");
		// StreamHandler buffers its output, so it is flushed before the log is matched.
		handler.flush();
		assertTrue(log.toString().matches("(?s).*Enabled!.*Disabled!.*"));
		assertTrue(config().contains("'&cAdmin'"));
		// On the second run the file's own ranklist stays first and the missing defaults follow
		// it, because the stub's save copies the file's keys and then adds each absent default in
		// order.
		Files.write(CONFIG, "ranklist: [kept]\n".getBytes());
		run(null, "");
		assertTrue(config().startsWith("ranklist: [kept]\ndranklist: ['&bDonator'"));
	}

	@Test
	public void ranklist() throws Exception {
		assertEquals("\u00a77Member\n\u00a7aVIP\n\u00a76Elite\n", run(null, "/ranklist"));
	}

	@Test
	public void dranklist() throws Exception {
		assertEquals("\u00a7bDonator\n\u00a7dDonator+\n", run(null, "/dranklist"));
	}

	@Test
	public void sranklist() throws Exception {
		assertEquals("\u00a72Helper\n\u00a79Moderator\n\u00a7cAdmin\n", run(null, "/sranklist"));
	}

	@Test
	public void help() throws Exception {
		assertEquals(5, run(null, "/srl help").split("\n").length);
	}

	@Test
	public void reload() throws Exception {
		assertEquals("\u00a7a[SimpleRankList] Config Has Been Reloaded!\nedited\n",
				run("ranklist: [edited]", "/srl reload\n/ranklist", "op"));
		assertTrue(run(null, "/srl reload").endsWith("You don't have permission to do that\n"));
	}

	@Test
	public void errorPaths() throws Exception {
		assertEquals("/srl <help|reload>\n/srl <help|reload>\n", run(null, "/srl\n/srl foo"));
		// A ranklist that is not a list reads as an empty list, so /ranklist prints nothing.
		assertEquals("\u00a7a[SimpleRankList] Config Has Been Reloaded!\n", run("ranklist: 5", "/srl reload\n/ranklist", "op"));
		// Any message to this non-player sender fails the test, so help from it must return false
		// without sending anything.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				fail(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		assertFalse(new simpleranklist().onCommand(console, new Command("srl"), "srl", new String[] {"help"}));
	}
}
