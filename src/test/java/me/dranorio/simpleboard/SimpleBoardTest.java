/*
 * Runs the SimpleBoard plugin on the stub server by feeding console lines to Server.handle and
 * checking the text it prints. The @BeforeClass start captures System.out and starts the plugin
 * once without PlaceholderAPI to record how it shuts down. It then restarts the plugin with the
 * placeholder stub and a one-line config. All tests share that static server, with its players,
 * scheduler and config file, so reload restores the file it changes.
 */
package me.dranorio.simpleboard;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class SimpleBoardTest {

    static ByteArrayOutputStream out = new ByteArrayOutputStream();
    static Path config = Path.of("plugins/SimpleBoard/config.yml");
    static String disabled;

    /**
     * Handles the lines in order and returns only what was printed since the last call, because
     * reset empties the buffer each time.
     */
    static String run(String... lines) throws Exception {
        for (String line : lines) {
            Server.handle(line);
        }
        String text = out.toString("UTF-8");
        out.reset();
        return text;
    }

    static void see(String text, String... lines) throws Exception {
        assertTrue(run(lines).contains(text));
    }

    @BeforeClass
    public static void start() throws Exception {
        // Must come before the first Server.start so that plugin and server output land in out.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Files.deleteIfExists(config);
        Server.start("classes");
        // No placeholder plugin is loaded yet, so this captures the disable path that
        // withoutPlaceholderAPI checks.
        disabled = run("join Sam", "tick 1", "Sam /simpleboard");
        Server.start("../stubs/placeholderapi", "classes");
        // The restart after this write lets startWritesConfig check that the custom line stays
        // ahead of the defaults the plugin adds.
        Files.writeString(config, "BoardText:\n  15: '&aHi'");
        Server.start("classes");
    }

    @Test
    public void startWritesConfig() throws Exception {
        assertTrue(Files.readString(config).startsWith("# The top of the board will ALWAYS be the BIGGEST number\nBoardText.15: '&aHi'\nBoardName: '%player_name%'\nBoardText.14: '&bServer!'\n"));
    }

    @Test
    public void withoutPlaceholderAPI() {
        assertTrue(disabled.matches("\u00a7c\\[SimpleBoard] Plugin has been disabled! You must download PlaceholderAPI: .*\nDisabling SimpleBoard\nUnknown command: Sam /simpleboard\n"));
    }

    @Test
    public void join() throws Exception {
        run("join Ada", "join Bo");
        see("[Ada] sidebar: Ada\n15 \u00a7aHi\n14 \u00a7bServer!\n", "tick 1");
        // Bo must get no further sidebar in the next 29 ticks, then one on the 30th.
        assertFalse(run("tick 29").contains("[Bo]"));
        see("[Bo] sidebar: Bo\n", "tick 1");
    }

    @Test
    public void toggle() throws Exception {
        see("off\n[Cy] sidebar: none\n", "join Cy simpleboard.toggle", "Cy /simpleboard");
        // Rejoining builds a new Player with the same name, and getUniqueId derives from the name,
        // so Cy must stay off for 60 ticks.
        assertFalse(run("tick 30", "join Cy simpleboard.toggle", "tick 30").contains("[Cy]"));
        see("[Cy] sidebar: Cy\n", "Cy /simpleboard", "tick 1");
        see("No Permission!", "Sam /simpleboard");
    }

    @Test
    public void help() throws Exception {
        see("1.0 \u00a77by \u00a7a[Dranorio]\n", "join Ed simpleboard.admin", "Ed /simpleboard help");
        see("No Permission!", "Sam /simpleboard help");
    }

    @Test
    public void reload() throws Exception {
        String found = Files.readString(config);
        run("join Gil simpleboard.admin", "join Hy simpleboard.toggle", "Hy /simpleboard");
        Files.writeString(config, "BoardName: New");
        String text = run("Gil /simpleboard reload", "tick 1", "Gil /simpleboard x");
        // Restores the file and reloads so that tests run afterwards see the original board.
        Files.writeString(config, found);
        run("Gil /simpleboard reload");
        assertTrue(text.matches("(?s).*reloaded\n.*\\[Gil] sidebar: New\n.*Could not find that input!.*") && !text.contains("[Hy]"));
    }

    @Test
    public void consoleReload() throws Exception {
        // The console sender prints to System.out, so empty output means the reload sent the
        // console nothing.
        assertEquals("", run("/simpleboard reload"));
    }
}
