// Stand-in of Minecraft 1.7.10's Tessellator: the renderer is not rebuilt, so it draws nothing.
package net.minecraft.client.renderer;

public class Tessellator{

	public static final Tessellator field_78398_a = new Tessellator();

	public void func_78382_b(){
	}

	public void func_78374_a(double x, double y, double z, double u, double v){
	}

	public void func_78381_a(){
	}

	public void func_78369_a(float red, float green, float blue, float alpha){
	}
}
