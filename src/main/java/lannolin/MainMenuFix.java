/*
 * Replaces a main menu with a custom one. The constructor fills the shared static website, news
 * and server values, and the init method adds a public-server button and an invisible news button.
 * The click handler either connects to the server or opens the website. The draw method paints a
 * full-screen background, image buttons over each entry and a news box of wrapped text. The static
 * values are shared with RDMenuServer's download thread, which may fill website and news before
 * any menu exists.
 */
package lannolin;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import cpw.mods.fml.common.FMLCommonHandler;

import java.awt.Desktop;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MainMenuFix extends GuiMainMenu{

	/**
	 * The screen this menu stands in for; it is set here and reset by MainMenuTickHandler each
	 * time the cached menu is reused.
	 */
	public GuiScreen orig;

	/**
	 * Shared by every instance and written by RDMenuServer's news thread; a non-empty value is
	 * never overwritten from settings.
	 */
	public static String website = "";
	public static String news = "";
	public static String server = "";
	/**
	 * Default kept when officialserver has no usable port suffix.
	 */
	public static int port = 25565;

	public MainMenuFix(GuiScreen orig){
		if(website.isEmpty()){
			website = (String) RDMenuServer.settings.get("website");
			if(!website.contains("://")){
				website = "http://" + website;
			}
		}
		if(news.isEmpty()){
			news = (String) RDMenuServer.settings.get("news");
		}
		if(server.isEmpty()){
			server = (String) RDMenuServer.settings.get("officialserver");
			// host:25566 gives server host and port 25566; a value with two colons, or a
			// non-numeric port, leaves the whole string as server and the port unchanged, since
			// server is assigned only after parsing succeeds.
			if(server.contains(":")){
				String[] spl = server.split(Pattern.quote(":"));
				if(spl.length == 2){
					try{
						port = Integer.valueOf(spl[1]);
						server = spl[0];
					}catch(Throwable ex){

					}
				}
			}
		}
		this.orig = orig;
	}

	/**
	 * Static, so shared by all instances: set after any click to stop a second connect or browser
	 * launch, and cleared when the menu initialises again.
	 */
	static boolean disabled = false;

	public boolean drawing = false;

	ResourceLocation background = new ResourceLocation("custommenu:background.jpg");

	// Pairs of (hovered, normal) textures, one pair per button index
	ResourceLocation[] buttonTextures = new ResourceLocation[]{
		new ResourceLocation("custommenu:publicserverover.png"),
		new ResourceLocation("custommenu:publicserver.png"),
		new ResourceLocation("custommenu:singleover.png"),
		new ResourceLocation("custommenu:single.png"),
		new ResourceLocation("custommenu:multiplayerover.png"),
		new ResourceLocation("custommenu:multiplayer.png"),
		new ResourceLocation("custommenu:modsover.png"),
		new ResourceLocation("custommenu:mods.png"),
		null,
		null,
		new ResourceLocation("custommenu:optionsover.png"),
		new ResourceLocation("custommenu:options.png"),
		new ResourceLocation("custommenu:quitover.png"),
		new ResourceLocation("custommenu:quit.png"),
	};

	ResourceLocation[] smallButtonTextures = new ResourceLocation[]{
	};

	// Invisible button covering the news area
	public class NewsButton extends GuiButton{

		public void setWidth(int width){
			field_146120_f = width;
		}

		public void setHeight(int height){
			field_146121_g = height;
		}

		public boolean isMousedOver(){
			return field_146123_n;
		}

		/**
		 * Id 8 is what the click and draw methods test for; the position and size given here are
		 * replaced each frame with the news box bounds.
		 */
		public NewsButton(){
			super(8,400,300,"News Button");
			field_146120_f = 50;
			field_146121_g = 100;
		}

	}

	@Override
	public void func_73866_w_(){
		disabled = false;
		if(website.isEmpty()){
			website = (String) RDMenuServer.settings.get("website");
		}
		if(news.isEmpty()){
			news = (String) RDMenuServer.settings.get("news");
		}

		// With field_146295_m at 240, i is 108 and the server button's y is 84.
		int i = this.field_146295_m / 4 + 48;
		this.field_146292_n.add(new GuiButton(7, this.field_146294_l / 2 - 100, i - 24, "Official Public Server"));
		super.func_73866_w_();

		// Added after the super call, so it follows any buttons that call adds.
		this.field_146292_n.add(new NewsButton());
	}

	@Override
	protected void func_146284_a(GuiButton button){
		// Ids 7 and 8 act only while disabled is false; any click, including ones passed to super,
		// sets disabled afterwards.
		if(button.field_146127_k == 7){
			if(!disabled){
				Minecraft.func_71410_x().func_147108_a(new GuiConnecting(Minecraft.func_71410_x().field_71462_r, Minecraft.func_71410_x(), server, port));
			}
		}else if(button.field_146127_k == 8){
			if(!disabled){
				try{
					if(website != null && !website.trim().isEmpty()){
						// Failures such as an unsupported desktop or a malformed URL are
						// swallowed.
						Desktop.getDesktop().browse(new URL(website).toURI());
					}
				}catch(Throwable t){

				}
			}
		}else{
			super.func_146284_a(button);
		}
		disabled = true;
	}

	@Override
	public void func_73863_a(final int mouseX, final int mouseY, float partialTicks){
		this.drawing = true;

		// The news box runs from 200 right of the first button to 10 short of field_146294_l, and
		// from 10 above the first button to 34 below the sixth, e.g. a first button at 100,84 with
		// field_146294_l 480 gives x 300 to 470; the list must hold at least six buttons.
		int minx = ((GuiButton) this.field_146292_n.get(0)).field_146128_h + 200;
		int maxx = field_146294_l - 10;
		int miny = ((GuiButton) this.field_146292_n.get(0)).field_146129_i - 10;
		int maxy = ((GuiButton) this.field_146292_n.get(5)).field_146129_i + 34;

		NewsButton newsButton = null;

		// The first pass binds and draws button images and finds the news button; button i uses
		// buttonTextures[2i] when func_146115_a() is true and [2i+1] otherwise, so index 4 hits
		// the null pair and draws nothing.
		for(int i = 0; i < this.field_146292_n.size(); i++){
			GuiButton btn = (GuiButton) this.field_146292_n.get(i);

			if(btn.field_146127_k != 8){
				int j = i * 2;
				if(this.buttonTextures.length >= j + 1 && this.buttonTextures[j] != null){
					if(btn.func_146115_a()){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(this.buttonTextures[j]);
					}else{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(this.buttonTextures[j + 1]);
					}
					// Pairs for i up to 3 are drawn 180 wide at x+10, later ones 90 wide at x+5;
					// e.g. i 5 gives j 10 and the narrow size.
					if(j + 1 < 8){
						drawTexturedModalRect(btn.field_146128_h + 10, btn.field_146129_i - 1, 180, 24);
					}else{
						drawTexturedModalRect(btn.field_146128_h + 5, btn.field_146129_i - 1, 90, 24);
					}
				}
			}else{
				newsButton = (NewsButton) btn;
			}
		}

		if(newsButton != null){
			newsButton.field_146128_h = minx;
			newsButton.field_146129_i = miny;
			newsButton.setWidth(maxx - minx);
			newsButton.setHeight(maxy - miny);
		}

		// The background quad drawn after this call spans 0,0 to field_146294_l,field_146295_m, so
		// the second loop repeats the button images on top of it.
		super.func_73863_a(mouseX, mouseY, partialTicks);

		GL11.glColor4f(1, 1, 1, 1);
		Tessellator.field_78398_a.func_78369_a(1, 1, 1, 1);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(background);

		drawTexturedModalRect(0, 0, this.field_146294_l, this.field_146295_m);

		GL11.glColor4f(1, 1, 1, 1);
		for(int i = 0; i < this.field_146292_n.size(); i++){
			GuiButton btn = (GuiButton) this.field_146292_n.get(i);
			if(btn.field_146127_k != 8){
				int j = i * 2;
				if(this.buttonTextures.length >= j + 1 && this.buttonTextures[j] != null){
					if(btn.func_146115_a()){
						Minecraft.func_71410_x().field_71446_o.func_110577_a(this.buttonTextures[j]);
					}else{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(this.buttonTextures[j + 1]);
					}
					if(j + 1 < 8){
						drawTexturedModalRect(btn.field_146128_h + 10, btn.field_146129_i - 1, 180, 24);
					}else{
						drawTexturedModalRect(btn.field_146128_h + 5, btn.field_146129_i - 1, 90, 24);
					}
				}
			}
		}

		this.func_73733_a(minx, miny, maxx, maxy, 1711276032, 1711276032);

		GL11.glPushMatrix();
		GL11.glScalef(1.2F, 1.2F, 1.2F);
		// Coordinates are divided by the scale so they land at the unscaled spot: minx 300 gives
		// 253, which the 1.2 scale puts back near 304.
		this.func_73731_b(this.field_146289_q, "NEWS", (int) ((minx + 4) / 1.2F), (int) ((miny + 4) / 1.2F), 14540253);
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glScalef(0.815F, 0.815F, 0.815F);
		int color = 14540253;
		// The news text changes colour while the news button reports the mouse over it.
		if(newsButton != null){
			if(newsButton.isMousedOver()){
				color = 14540202;
			}
		}
		// The wrap width is divided by 0.815 as well, so the scaled text fills the box: a 170-wide
		// box gives 168/0.815, about 206 units.
		this.field_146289_q.func_78279_b(news, (int) ((minx + 2) / .815F), (int) ((miny + this.field_146289_q.field_78288_b + 8) / .815F), (int) ((maxx - minx - 2) / .815F), color);
		GL11.glPopMatrix();

		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		// Drawn from the bottom up: entry i sits at field_146295_m minus 10 minus i times one font
		// line plus 1; empty entries are skipped but still keep their slot.
		List<String> brandings = Lists.reverse(FMLCommonHandler.instance().getBrandings(true));
		for(int i = 0; i < brandings.size(); i++){
			String branding = brandings.get(i);
			if(!Strings.isNullOrEmpty(branding)){
				this.func_73731_b(this.field_146289_q, branding, 2, this.field_146295_m - (10 + i * (this.field_146289_q.field_78288_b + 1)), 16777215);
			}
		}
	}

	public void drawTexturedModalRect(int x,int y,int width,int height){
		// Draws the whole bound texture, UV 0 to 1, stretched to width by height at depth
		// field_73735_i; blending is switched on for the draw only when it was off, then switched
		// off again.
		boolean shouldBlend = GL11.glGetBoolean(GL11.GL_BLEND);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		if(!shouldBlend){
			GL11.glEnable(GL11.GL_BLEND);
		}
		tessellator.func_78374_a(x, y + height, field_73735_i, 0, 1);
		tessellator.func_78374_a(x + width, y + height, field_73735_i, 1, 1);
		tessellator.func_78374_a(x + width, y, field_73735_i, 1, 0);
		tessellator.func_78374_a(x, y, field_73735_i, 0, 0);
		tessellator.func_78381_a();
		Tessellator.field_78398_a.func_78369_a(1, 1, 1,1);
		if(!shouldBlend){
			GL11.glDisable(GL11.GL_BLEND);
		}
	}
}
