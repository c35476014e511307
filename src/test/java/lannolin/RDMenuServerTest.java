/*
 * Serves a news file from a local HTTP server and loads RDMenuServer once. It waits for
 * MainMenuFix.news to pick up the served text, then checks three things: the settings keys, the
 * fetched website and news, and the main menu being swapped for MainMenuFix. The GuiOpenEvent path
 * of the stub client decides which screen ends up shown.
 */
package lannolin;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.IOException;
import java.net.InetSocketAddress;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RDMenuServerTest{

	static HttpServer newsServer;

	// Serves the news on the port of the shipped newsurl, then loads the mod
	@BeforeClass
	public static void load() throws Exception{
		// Must be on port 8080 and started before preInit, or the fetch finds nothing to read.
		newsServer = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
		newsServer.createContext("/news.txt", new HttpHandler(){

			@Override
			public void handle(HttpExchange exchange) throws IOException{
				// The first line is expected as MainMenuFix.website and the rest as news; "Server
				// up!\n  Join now." is expected to read " Server up! Join now.".
				byte[] body = "example.org/site\nServer up!\n  Join now.\n".getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		newsServer.start();
		new RDMenuServer().preInit(new FMLPreInitializationEvent());
		// Polls up to 50 times at 100 ms, about five seconds, because the tests read the news
		// without waiting for it. If it never arrives, the loop simply ends and
		// fetchesWebsiteAndNews fails.
		for(int i = 0; i < 50 && !MainMenuFix.news.endsWith("Join now."); i++){
			Thread.sleep(100);
		}
	}

	@AfterClass
	public static void stop(){
		// Zero means the server stops without waiting for open exchanges.
		newsServer.stop(0);
	}

	@Test
	public void readsTheShippedSettings(){
		for(String key : new String[]{"website", "news", "officialserver", "newsurl", "mainmenuclassnames"}){
			assertNotNull(key, RDMenuServer.settings.get(key));
		}
	}

	@Test
	public void fetchesWebsiteAndNews(){
		assertEquals("example.org/site", MainMenuFix.website);
		// Only the text from " Server" on is compared, so anything ahead of the fetched lines is
		// ignored.
		assertEquals(" Server up! Join now.", MainMenuFix.news.substring(MainMenuFix.news.indexOf(" Server")));
	}

	@Test
	public void replacesOnlyTheMainMenu(){
		Minecraft mc = Minecraft.func_71410_x();
		GuiMainMenu first = new GuiMainMenu();
		GuiMainMenu second = new GuiMainMenu();
		// A plain main menu is expected to come back as a MainMenuFix wrapping it.
		mc.func_147108_a(first);
		MainMenuFix menu = (MainMenuFix) mc.field_71462_r;
		assertSame(first, menu.orig);
		// A second main menu is expected to reuse the same MainMenuFix and only change the menu it
		// wraps.
		mc.func_147108_a(second);
		assertSame(menu, mc.field_71462_r);
		assertSame(second, menu.orig);
		GuiScreen other = new GuiScreen();
		mc.func_147108_a(other);
		assertSame(other, mc.field_71462_r);
	}
}
