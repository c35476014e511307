/*
 * Tests MainMenuFix by showing it through the stub Minecraft client after RDMenuServer has been
 * loaded once, with a real LWJGL window. Each test builds a fresh menu over a new GuiMainMenu. It
 * then checks one of three things: the button list and settings-derived statics, the textures
 * bound while drawing, or the TCP connections a click opens. The static website, news and server
 * fields are shared by all tests, so they are cleared before each one. The expected values come
 * from RDMenuServer.settings, filled by preInit.
 */
package lannolin;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.Display;

public class MainMenuFixTest{

	/**
	 * The stub client's single instance, shared by every test; whatever a test swaps into it stays
	 * for the tests after it.
	 */
	static Minecraft mc = Minecraft.func_71410_x();

	@BeforeClass
	public static void load() throws Exception{
		// Showing a screen sizes it from Display.getWidth and getHeight, so the window must exist
		// before any menu is shown.
		Display.create();
		// preInit fills RDMenuServer.settings, which the assertions read back.
		new RDMenuServer().preInit(new FMLPreInitializationEvent());
	}

	@AfterClass
	public static void close(){
		Display.destroy();
	}

	// Each menu reads its values from the settings afresh
	@Before
	public void reset(){
		MainMenuFix.website = "";
		MainMenuFix.news = "";
		MainMenuFix.server = "";
	}

	/**
	 * Showing runs func_146280_a, which stores the display size, clears the buttons and rebuilds
	 * them through func_73866_w_.
	 */
	MainMenuFix show(){
		MainMenuFix menu = new MainMenuFix(new GuiMainMenu());
		mc.func_147108_a(menu);
		return menu;
	}

	@Test
	public void setsUpFromSettings(){
		MainMenuFix menu = show();
		// Shown again, it keeps its buttons from piling up
		mc.func_147108_a(menu);
		assertEquals("http://localhost:8080", MainMenuFix.website);
		assertEquals(RDMenuServer.settings.get("news"), MainMenuFix.news);
		assertEquals("localhost", MainMenuFix.server);
		assertEquals(25565, MainMenuFix.port);
		// The stub main menu makes six buttons, ids 0 to 5, yet eight are expected, id 7 first and
		// id 8 last. The count stays 8 after the second show because func_146280_a clears the list
		// before rebuilding.
		assertEquals(8, menu.field_146292_n.size());
		assertEquals(7, menu.field_146292_n.get(0).field_146127_k);
		assertEquals(8, menu.field_146292_n.get(7).field_146127_k);
	}

	@Test
	public void drawsButtonArtByHoverAndLaysTheNewsAreaOverThePanel(){
		MainMenuFix menu = show();
		final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
		// Records every texture bound while drawing, instead of binding it; this manager stays on
		// the shared client afterwards.
		mc.field_71446_o = new TextureManager(){

			@Override
			public void func_110577_a(ResourceLocation texture){
				bound.add(texture);
			}
		};
		GuiButton official = menu.field_146292_n.get(0);
		// The stub sets a button's hover flag only while drawing it, so this first draw just marks
		// the button hovered; the list is then cleared so only the second draw is checked.
		menu.func_73863_a(official.field_146128_h + 1, official.field_146129_i + 1, 0);
		bound.clear();
		menu.func_73863_a(official.field_146128_h + 1, official.field_146129_i + 1, 0);
		assertTrue(bound.contains(menu.buttonTextures[0]));
		assertFalse(bound.contains(menu.buttonTextures[1]));
		assertTrue(bound.contains(menu.buttonTextures[3]));
		GuiButton news = menu.field_146292_n.get(7);
		// Worked case: if the first button sits at x=327 on an 854-wide window, the news area must
		// start at 527 and end at 844, so it is 317 wide.
		assertEquals(official.field_146128_h + 200, news.field_146128_h);
		assertEquals(menu.field_146294_l - 10, news.field_146128_h + news.field_146120_f);
		assertEquals(official.field_146129_i - 10, news.field_146129_i);
		assertEquals(menu.field_146292_n.get(5).field_146129_i + 34, news.field_146129_i + news.field_146121_g);
	}

	@Test
	public void officialServerButtonConnectsOnceUntilSetUpAgain() throws Exception{
		MainMenuFix menu = show();
		GuiButton official = menu.field_146292_n.get(0);
		// Stands in for the official server on the configured host and port; a click that connects
		// shows up as an accepted socket.
		try(ServerSocket listener = new ServerSocket(MainMenuFix.port, 50, InetAddress.getByName(MainMenuFix.server))){
			// accept throws SocketTimeoutException after this wait, so a click that never connects
			// fails the test instead of hanging it.
			listener.setSoTimeout(5000);
			menu.func_73864_a(official.field_146128_h + 1, official.field_146129_i + 1, 0);
			listener.accept().close();
			// A shorter wait, since here the timeout is the expected outcome.
			listener.setSoTimeout(1000);
			menu.func_73864_a(official.field_146128_h + 1, official.field_146129_i + 1, 0);
			try{
				listener.accept();
				fail("a second click connected again");
			}catch(SocketTimeoutException expected){
			}
			listener.setSoTimeout(5000);
			// Showing the menu again is what must let the button connect once more.
			mc.func_147108_a(menu);
			menu.func_73864_a(official.field_146128_h + 1, official.field_146129_i + 1, 0);
			listener.accept().close();
		}
	}

	@Test
	public void officialServerAddress(){
		// Kept so the shipped value can be put back for the other tests.
		Object shipped = RDMenuServer.settings.get("officialserver");
		RDMenuServer.settings.put("officialserver", "mc.example.org:25600");
		new MainMenuFix(null);
		assertEquals("mc.example.org", MainMenuFix.server);
		assertEquals(25600, MainMenuFix.port);
		// Cleared as reset() does, so the second constructor starts from the same state as the
		// first.
		MainMenuFix.server = "";
		RDMenuServer.settings.put("officialserver", "mc.example.org:notanumber");
		new MainMenuFix(null);
		assertEquals("mc.example.org:notanumber", MainMenuFix.server);
		// With no number after the colon, the whole text is expected as the host, and the port is
		// expected to keep 25600 from the first parse.
		assertEquals(25600, MainMenuFix.port);
		RDMenuServer.settings.put("officialserver", shipped);
	}
}
