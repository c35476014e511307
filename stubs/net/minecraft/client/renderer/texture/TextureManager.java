// Stand-in of Minecraft 1.7.10's TextureManager: the renderer is not rebuilt, so binding a texture does nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager{

	public void func_110577_a(ResourceLocation texture){
	}
}
