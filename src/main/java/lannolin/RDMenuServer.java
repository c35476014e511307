/*
 * Entry point of the menu mod. The static block loads window icons from bundled PNGs and sets
 * them, and pre-initialisation sets them again. It then loads settings.json into the shared
 * settings map read by MainMenuFix and MainMenuTickHandler and registers the screen handler on the
 * client. Last, it starts a background thread that fills MainMenuFix's website and news from
 * newsurl.
 */
package lannolin;

import com.google.gson.Gson;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.Util;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;

@Mod(useMetadata = true, modid = "RDMenuServer", name = "RDMenuServer", version = "2.0.0.2")
public class RDMenuServer{

	@Mod.Instance("RDMenuServer")
	public static RDMenuServer instance;

	public static Map<String, Object> settings = new HashMap<String, Object>();

	public static ByteBuffer[] icons;

	static {
		try {
			// On OSX only icon64.png is passed; elsewhere the 64, 32 and 16 files are passed.
			if (Util.func_110647_a() != Util.EnumOS.OSX) {
				icons = new ByteBuffer[] {
						iconByteBuffer(RDMenuServer.class
								.getResourceAsStream("/assets/custommenu/icon64.png")),
						iconByteBuffer(RDMenuServer.class
								.getResourceAsStream("/assets/custommenu/icon32.png")),
						iconByteBuffer(RDMenuServer.class
								.getResourceAsStream("/assets/custommenu/icon16.png")) };
			} else {
				icons = new ByteBuffer[] { iconByteBuffer(RDMenuServer.class
						.getResourceAsStream("/assets/custommenu/icon64.png")) };
			}
			Display.setIcon(icons);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		try{
			Display.setIcon(icons);
		}catch(Throwable ex){
			ex.printStackTrace();
		}
		try{
			Gson gson = new Gson();
			// If loading fails, the map keeps its previous contents, empty at first, and the error
			// is only printed.
			settings = gson.fromJson(new InputStreamReader(RDMenuServer.class.getResourceAsStream("/assets/custommenu/settings.json")), Map.class);
		}catch(Throwable ex){
			ex.printStackTrace();
		}
		try{
			if(FMLCommonHandler.instance().getEffectiveSide().isClient()){
				MinecraftForge.EVENT_BUS.register(new MainMenuTickHandler());
				FMLCommonHandler.instance().bus().register(new MainMenuTickHandler());
			}
		}catch(Throwable ex){
			ex.printStackTrace();
		}
		// First line of the news file is the website, the rest is the news text
		new Thread(new Runnable(){

			@Override
			public void run(){
				// Runs alongside startup; each later line is trimmed and appended after a space,
				// so lines a and b add " a b" to news; any failure ends the read silently, keeping
				// what was set so far.
				try{
					BufferedReader br = new BufferedReader(new InputStreamReader(new URL((String) settings.get("newsurl")).openConnection().getInputStream()));
					MainMenuFix.website = br.readLine();
					String line = null;
					while((line = br.readLine()) != null){
						MainMenuFix.news += " " + line.trim();
					}
					br.close();
				}catch(Throwable ex){

				}
			}
		}).start();
	}

	// Converts the image's ARGB pixels into the RGBA buffer Display.setIcon expects
	private static ByteBuffer iconByteBuffer(InputStream stream) throws IOException{
		BufferedImage image = ImageIO.read(stream);
		int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
		ByteBuffer buffer = ByteBuffer.allocate(4 * pixels.length);
		for(int pixel : pixels){
			// Shifting left 8 moves RGB into the top three bytes, and the masked alpha fills the
			// low byte: 0x80FF0000 becomes 0xFF000080, written big-endian as R, G, B, A.
			buffer.putInt((pixel << 8) | ((pixel >> 24) & 0xFF));
		}
		// flip sets the limit to the bytes written and the position to zero, so reading starts at
		// the first pixel.
		buffer.flip();
		return buffer;
	}
}
