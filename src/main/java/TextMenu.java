/*
 * Full-screen menu canvas that shows either a background image stretched to the screen or a
 * credits page. Keypad 2 starts the game, 4 opens credits, 5 returns to the image and 6 exits. The
 * scale helper resamples the image in 10-bit fixed point, using a box filter or nearest neighbour.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TextMenu extends Canvas {
	
	private int numberItem;
	private Image menu;
	public TextMenu() {
		this.setFullScreenMode(true);
		numberItem = 0;
		try {
			menu=Image.createImage("/menu.png");
			// Stretches the image to the full screen size without keeping its aspect ratio.
			menu=scale(menu, getWidth(), getHeight(), true);
		} catch (Exception e) {
		}
		
	}
	public void paint(Graphics g) {
      
	 if(numberItem==0){
		 g.setColor(0xffffff);
		 g.fillRect(0,0, getWidth(), getHeight());
		 g.setColor(0x000000);
		 g.drawImage(menu, 0, 0, Graphics.TOP | Graphics.LEFT);
		 // Calling repaint from paint keeps requesting redraws for as long as this screen is
		 // shown.
		 repaint();
	 }
	 
	 if(numberItem==2){
		 g.setColor(0xffffff);
		 g.fillRect(0,0, getWidth(), getHeight());
		 g.setColor(0x000000);
		 g.drawString("Разработчик:Иван", 5,5, Graphics.TOP | Graphics.LEFT);
		 g.drawString("Петров", 5,20, Graphics.TOP | Graphics.LEFT);
		 g.drawString("5-назад.", 5,35, Graphics.TOP | Graphics.LEFT);
		 repaint();
	 }

	}
	
	protected void keyPressed(int keyCode) {
		if(keyCode==Canvas.KEY_NUM2){
			Main.link.myGameCanvas.startGame(Main.link.display);
		}
	   if(keyCode==Canvas.KEY_NUM4){
		   numberItem=2;
	   }
	   if(keyCode==Canvas.KEY_NUM6){
		   Main.link.destroyApp(true);
	   }
	   if(keyCode==Canvas.KEY_NUM5){
		  // Key 5 only changes anything while the credits page is showing.
		  if(numberItem!=0) numberItem=0;
	   }
	}
	
	public Image scale(Image src, int width, int height, boolean useAntialiasing)
	   {
	      int srcw = src.getWidth();
	      int srch = src.getHeight();
	      // Matching sizes return the source unchanged and skip the pixel copy.
	      if (srcw == width && srch == height) return src;
	         
	      int[] buf = new int[srcw*srch];
	      int[] buf2 = new int[width*height];
	                
	      src.getRGB(buf,0,srcw,0,0,srcw,srch);
	      // Source pixels per target pixel, times 1024. A 240-wide source scaled to 120 gives
	      // 2048, so each target pixel spans two source pixels.
	      int scaleX = (srcw<<10)/width;
	      int scaleY = (srch<<10)/height;
	         
	      for (int y=0;y<height;y++)
	      {
	         int targetRow = y*width;
	         int startY = y*scaleY;
	         int endY = startY+scaleY;
	         // Rounds the span's end up to the next source row and clamps it to the image height.
	         int ceilY = Math.min((endY + 1023)>>10, srch);
	         for (int x=0;x<width;x++)
	         {
	            if (useAntialiasing)
	            {
	               //Box Filter
	               int startX = x*scaleX;
	               int endX = startX+scaleX;
	               int ceilX = Math.min((endX + 1023)>>10, srcw);
	               int alpha = 0;
	               int red = 0;
	               int green = 0;
	               int blue = 0;
	               int pixCount = 0;
	               for(int yy=startY>>10;yy<ceilY;yy++) 
	               {
	                  int sourceRow = yy*srcw;
	                  // Weights partly covered edge rows by their overlap and full rows by 1024.
	                  // With scaleY 1536 at y=1, startY is 1536, so row 1 gets 512 and row 2 gets
	                  // 1024.
	                  int factorY = (yy << 10)<startY ? ((yy+1) << 10)-startY : ((yy+1) << 10)>endY ? endY-(yy << 10) : 1024;
	                  for (int xx=startX>>10;xx<ceilX;xx++) 
	                  {
	                     int source = buf[sourceRow+xx];
	                     int factorX = (xx << 10)<startX ? ((xx+1) << 10)-startX : ((xx+1) << 10)>endX ? endX-(xx << 10) : 1024;
	                     // The combined weight is at least 1, so any covered pixel adds to
	                     // pixCount and the division below has a nonzero divisor.
	                     int factor = Math.max(1, (factorX*factorY) >> 10);
	                     alpha += ((source>>24) & 0xFF)*factor;
	                     red += ((source>>16) & 0xFF)*factor;
	                     green += ((source>>8) & 0xFF)*factor;
	                     blue += (source & 0xFF)*factor;
	                     pixCount += factor; 
	                  }
	               }
	               
	               // Dividing the weighted sums yields each channel's average over the box.
	               alpha /= pixCount;
	               red /= pixCount;
	               green /= pixCount;
	               blue /= pixCount;
	               buf2[targetRow+x] = (alpha<< 24)+(red<<16)+(green<<8)+blue;          
	            }
	            else 
	            {
	               //Use Nearest Neighbor
	               buf2[targetRow+x] = buf[(startY>>10)*srcw+((x*scaleX)>>10)];
	            }
	         }
	      }
	      
	      buf = null;
	      // Passing true keeps the averaged alpha, so transparent areas stay transparent.
	      return Image.createRGBImage(buf2, width, height, true);
	   }
}
