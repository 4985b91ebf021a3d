/*
 * Registers, on the service object named CanvasClass, an anonymous StarObjectClass whose methods
 * pass calls through to an android.graphics.Canvas. onCreateAndroid builds a StarCLECanvas wrapper
 * from the activity that getActivity returns and stores it under the "AndroidObject" key. Every
 * other method reads that wrapper back under the same key. init swaps the wrapped object for a new
 * Canvas that draws into a given bitmap. Paint, Bitmap and Path arguments are unwrapped through
 * the same key. When the wrapper or its held object is missing, most methods return early and the
 * getters return 0.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.calnotro.www.starcore.StarBinBufClass;
import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * Holds only the static Init that installs the Canvas bindings on the service.
 */
public class CanvasClass
{
	/**
	 * Passes the flag and a label to WrapAndroidClass.DumpInformation, then assigns the method
	 * table; it returns true with no failure path of its own.
	 */
	public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
	{
		// The parameters are copied into finals so the anonymous class below can capture them;
		// Service is needed later, when onCreateAndroid builds the wrapper.
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init CanvasClass");
		// The methods of this anonymous subclass are assigned to the service object fetched by the
		// name CanvasClass.
		Service._GetObject("CanvasClass")._Assign(new StarObjectClass() {
		// Fetches the activity object through getActivity and unwraps its Android Activity. It
		// then builds the StarCLECanvas wrapper from that activity, this object and the service,
		// and stores it under "AndroidObject", where every later method looks it up.
		public void onCreateAndroid(StarObjectClass This)
		{
			final StarObjectClass This_ = (StarObjectClass)This._Get("_Parent");
			final StarObjectClass Parent = (StarObjectClass)This._Call("getActivity");
			final StarCLECanvas This_Parent = new StarCLECanvas((Activity)WrapAndroidClass.GetAndroidObject(Parent, "AndroidObject"), This, Service);
			WrapAndroidClass.SetAndroidObject(This, "AndroidObject", This_Parent);
		}//end of onCreateAndroid
		// Returns false and changes nothing if the wrapper is missing, holds no Android object
		// yet, or the bitmap argument is null; otherwise it returns true after the swap.
		public boolean init(StarObjectClass This, StarObjectClass In_Parameter_bitmap)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_bitmap;
			if(This_Android==null || This_Android.GetAndroidObject()==null || Paremeter==null)
				return false;
			// The bitmap is unwrapped through the general BasicAndroidInterface rather than
			// StarCLEBitmap, so any wrapper whose held object is a Bitmap works; any other held
			// type fails at the Bitmap cast with a ClassCastException.
			BasicAndroidInterface Parameter_Add = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			// Replaces whatever object the wrapper held, so all later draw calls on this object
			// paint into this bitmap's pixels.
			This_Android.SetAndroidObject(new Canvas((Bitmap)Parameter_Add.GetAndroidObject()));
			return true;
		}//end of init
		// Fills the whole current clip with one colour built from four 0–255 components; for
		// example (255, 0, 0, 0) gives opaque black.
		public void drawARGB(StarObjectClass This, int In_Parameter_a, int In_Parameter_r, int In_Parameter_g, int In_Parameter_b)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			int Paremeter_a = (int)In_Parameter_a;
			int Paremeter_r = (int)In_Parameter_r;
			int Paremeter_g = (int)In_Parameter_g;
			int Paremeter_b = (int)In_Parameter_b;
			// Without a wrapper or a Canvas the call returns without drawing.
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).drawARGB(Paremeter_a, Paremeter_r, Paremeter_g, Paremeter_b);
		}//end of drawARGB
		// The four edges become a RectF that bounds the oval the arc lies on. Angles are in
		// degrees, and the sweep is measured from startAngle; useCenter true closes the arc into a
		// wedge through the centre.
		public void drawArc(StarObjectClass This, float In_Parameter_left, float In_Parameter_top, float In_Parameter_right, float In_Parameter_bottom, float In_Parameter_startAngle, float In_Parameter_sweepAngle, boolean In_Parameter_useCenter, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_left = (float)In_Parameter_left;
			float Paremeter_top = (float)In_Parameter_top;
			float Paremeter_right = (float)In_Parameter_right;
			float Paremeter_bottom = (float)In_Parameter_bottom;
			float Paremeter_startAngle = (float)In_Parameter_startAngle;
			float Paremeter_sweepAngle = (float)In_Parameter_sweepAngle;
			boolean Paremeter_useCenter = (boolean)In_Parameter_useCenter;
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			// The paint wrapper is looked up only after the canvas check; if it is absent, null is
			// handed to Canvas as the paint.
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawArc(new RectF(Paremeter_left, Paremeter_top, Paremeter_right, Paremeter_bottom), Paremeter_startAngle, Paremeter_sweepAngle, Paremeter_useCenter, null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawArc(new RectF(Paremeter_left, Paremeter_top, Paremeter_right, Paremeter_bottom), Paremeter_startAngle, Paremeter_sweepAngle, Paremeter_useCenter, (Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawArc
		// Draws a Bitmap with its top-left corner at (left, top) in the current coordinate system;
		// the paint is optional.
		public void drawBitmap(StarObjectClass This, StarObjectClass In_Parameter_bitmap, float In_Parameter_left, float In_Parameter_top, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			StarObjectClass Paremeter_bitmap = (StarObjectClass)In_Parameter_bitmap;
			float Paremeter_left = (float)In_Parameter_left;
			float Paremeter_top = (float)In_Parameter_top;
			StarObjectClass Paremeter_paint = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			// Unlike paint, a missing bitmap wrapper or held Bitmap makes the call a silent no-op,
			// since there is nothing to draw.
			StarCLEBitmap Paremeter_bitmap_Add = (StarCLEBitmap)WrapAndroidClass.GetAndroidObject(Paremeter_bitmap, "AndroidObject");
			if(Paremeter_bitmap_Add == null || Paremeter_bitmap_Add.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_paint_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter_paint, "AndroidObject");
			if(Paremeter_paint_Add!=null)
				((Canvas)This_Android.GetAndroidObject()).drawBitmap((Bitmap)Paremeter_bitmap_Add.GetAndroidObject(), Paremeter_left, Paremeter_top, (Paint)Paremeter_paint_Add.GetAndroidObject());
			else
				((Canvas)This_Android.GetAndroidObject()).drawBitmap((Bitmap)Paremeter_bitmap_Add.GetAndroidObject(), Paremeter_left, Paremeter_top, null);
		}//end of drawBitmap
		public void drawBitmap1(StarObjectClass This, StarBinBufClass In_Parameter_colors, int In_Parameter_offset, int In_Parameter_stride, int In_Parameter_x, int In_Parameter_y, int In_Parameter_width, int In_Parameter_height, boolean In_Parameter_hasAlpha, StarObjectClass In_Parameter_paint)
		{
			// Drawing from a color buffer is not supported; the call is ignored.
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
		}//end of drawBitmap1
		// Draws a circle centred at (cx, cy); the paint decides fill or stroke.
		public void drawCircle(StarObjectClass This, float In_Parameter_cx, float In_Parameter_cy, float In_Parameter_radius, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_cx = (float)In_Parameter_cx;
			float Paremeter_cy = (float)In_Parameter_cy;
			float Paremeter_radius = (float)In_Parameter_radius;
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawCircle(Paremeter_cx, Paremeter_cy, Paremeter_radius, null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawCircle(Paremeter_cx, Paremeter_cy, Paremeter_radius, (Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawCircle
		// The colour is one packed ARGB int; for example 0xFF00FF00 is opaque green and fills the
		// whole clip.
		public void drawColor(StarObjectClass This, int In_Parameter_color)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			int Paremeter_color = (int)In_Parameter_color;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).drawColor(Paremeter_color);
		}//end of drawColor
		// Draws a single segment from (startX, startY) to (stopX, stopY).
		public void drawLine(StarObjectClass This, float In_Parameter_startX, float In_Parameter_startY, float In_Parameter_stopX, float In_Parameter_stopY, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_startX = (float)In_Parameter_startX;
			float Paremeter_startY = (float)In_Parameter_startY;
			float Paremeter_stopX = (float)In_Parameter_stopX;
			float Paremeter_stopY = (float)In_Parameter_stopY;
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawLine(Paremeter_startX, Paremeter_startY, Paremeter_stopX, Paremeter_stopY, null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawLine(Paremeter_startX, Paremeter_startY, Paremeter_stopX, Paremeter_stopY, (Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawLine
		// The oval is the ellipse inscribed in the RectF built from the four edges.
		public void drawOval(StarObjectClass This, float In_Parameter_left, float In_Parameter_top, float In_Parameter_right, float In_Parameter_bottom, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_left = (float)In_Parameter_left;
			float Paremeter_top = (float)In_Parameter_top;
			float Paremeter_right = (float)In_Parameter_right;
			float Paremeter_bottom = (float)In_Parameter_bottom;
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawOval(new RectF(Paremeter_left, Paremeter_top, Paremeter_right, Paremeter_bottom), null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawOval(new RectF(Paremeter_left, Paremeter_top, Paremeter_right, Paremeter_bottom), (Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawOval
		// Fills the clip with the paint. Unlike the other draw methods, it does nothing when the
		// paint wrapper is missing, because the paint is the only thing drawn.
		public void drawPaint(StarObjectClass This, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add!=null)
				((Canvas)This_Android.GetAndroidObject()).drawPaint((Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawPaint
		public void drawPath(StarObjectClass This, StarObjectClass In_Parameter_path, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			// The path is unwrapped before the canvas check, and its held Path is passed to Canvas
			// as-is.
			StarCLEPath Paremeter = (StarCLEPath)WrapAndroidClass.GetAndroidObject( (StarObjectClass)In_Parameter_path, "AndroidObject");
			StarObjectClass Paremeter_paint = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_paint_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter_paint, "AndroidObject");
			if(Paremeter_paint_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawPath((Path)Paremeter.GetAndroidObject(), null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawPath((Path)Paremeter.GetAndroidObject(), (Paint)Paremeter_paint_Add.GetAndroidObject());
		}//end of drawPath
		// Draws one point at (x, y); its size and shape come from the paint.
		public void drawPoint(StarObjectClass This, float In_Parameter_x, float In_Parameter_y, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_x = (float)In_Parameter_x;
			float Paremeter_y = (float)In_Parameter_y;
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawPoint(Paremeter_x, Paremeter_y, null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawPoint(Paremeter_x, Paremeter_y, (Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawPoint
		// Like drawARGB with alpha fixed at fully opaque; for example (255, 255, 255) fills with
		// white.
		public void drawRGB(StarObjectClass This, int In_Parameter_r, int In_Parameter_g, int In_Parameter_b)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			int Paremeter_r = (int)In_Parameter_r;
			int Paremeter_g = (int)In_Parameter_g;
			int Paremeter_b = (int)In_Parameter_b;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).drawRGB(Paremeter_r, Paremeter_g, Paremeter_b);
		}//end of drawRGB
		// Uses the four-float Canvas overload directly, so unlike drawArc, drawOval and
		// drawRoundRect no RectF is built.
		public void drawRect(StarObjectClass This, float In_Parameter_left, float In_Parameter_top, float In_Parameter_right, float In_Parameter_bottom, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_left = (float)In_Parameter_left;
			float Paremeter_top = (float)In_Parameter_top;
			float Paremeter_right = (float)In_Parameter_right;
			float Paremeter_bottom = (float)In_Parameter_bottom;
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawRect(Paremeter_left, Paremeter_top, Paremeter_right, Paremeter_bottom, null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawRect(Paremeter_left, Paremeter_top, Paremeter_right, Paremeter_bottom, (Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawRect
		// rx and ry are the corner radii along x and y; equal values give circular corners.
		public void drawRoundRect(StarObjectClass This, float In_Parameter_left, float In_Parameter_top, float In_Parameter_right, float In_Parameter_bottom, float In_Parameter_rx, float In_Parameter_ry, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_left = (float)In_Parameter_left;
			float Paremeter_top = (float)In_Parameter_top;
			float Paremeter_right = (float)In_Parameter_right;
			float Paremeter_bottom = (float)In_Parameter_bottom;
			float Paremeter_rx = (float)In_Parameter_rx;
			float Paremeter_ry = (float)In_Parameter_ry;
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawRoundRect(new RectF(Paremeter_left, Paremeter_top, Paremeter_right, Paremeter_bottom), Paremeter_rx, Paremeter_ry, null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawRoundRect(new RectF(Paremeter_left, Paremeter_top, Paremeter_right, Paremeter_bottom), Paremeter_rx, Paremeter_ry, (Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawRoundRect
		// x is the text origin and y its baseline, so text at y = 0 sits mostly above the top
		// edge.
		public void drawText(StarObjectClass This, String In_Parameter_text, float In_Parameter_x, float In_Parameter_y, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			String Paremeter_text = (String)In_Parameter_text;
			float Paremeter_x = (float)In_Parameter_x;
			float Paremeter_y = (float)In_Parameter_y;
			StarObjectClass Paremeter = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter, "AndroidObject");
			if(Paremeter_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawText(Paremeter_text, Paremeter_x, Paremeter_y, null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawText(Paremeter_text, Paremeter_x, Paremeter_y, (Paint)Paremeter_Add.GetAndroidObject());
		}//end of drawText
		// hOffset moves the text along the path from its start; vOffset moves it perpendicular to
		// the path.
		public void drawTextOnPath(StarObjectClass This, String In_Parameter_text, StarObjectClass In_Parameter_path, float In_Parameter_hOffset, float In_Parameter_vOffset, StarObjectClass In_Parameter_paint)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			String Paremeter_text = (String)In_Parameter_text;
			StarCLEPath Paremeter_path = (StarCLEPath)WrapAndroidClass.GetAndroidObject( (StarObjectClass)In_Parameter_path, "AndroidObject");
			float Paremeter_hOffset = (float)In_Parameter_hOffset;
			float Paremeter_vOffset = (float)In_Parameter_vOffset;
			StarObjectClass Paremeter_paint = (StarObjectClass)In_Parameter_paint;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			StarCLEPaint Paremeter_paint_Add = (StarCLEPaint)WrapAndroidClass.GetAndroidObject(Paremeter_paint, "AndroidObject");
			if(Paremeter_paint_Add==null)
				((Canvas)This_Android.GetAndroidObject()).drawTextOnPath(Paremeter_text, (Path)Paremeter_path.GetAndroidObject(), Paremeter_hOffset, Paremeter_vOffset, null);
			else
				((Canvas)This_Android.GetAndroidObject()).drawTextOnPath(Paremeter_text, (Path)Paremeter_path.GetAndroidObject(), Paremeter_hOffset, Paremeter_vOffset, (Paint)Paremeter_paint_Add.GetAndroidObject());
		}//end of drawTextOnPath
		// Returns 0 when no Canvas is held, which callers cannot tell apart from a real height of
		// 0.
		public int getHeight(StarObjectClass This)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return (int)0;
			return (int)(((Canvas)This_Android.GetAndroidObject()).getHeight());
		}//end of getHeight
		// Same fallback as getHeight: 0 when no Canvas is held.
		public int getWidth(StarObjectClass This)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return (int)0;
			return (int)(((Canvas)This_Android.GetAndroidObject()).getWidth());
		}//end of getWidth
		// Pops the matrix and clip most recently pushed by save, so calls should be paired with an
		// earlier save.
		public void restore(StarObjectClass This)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).restore();
		}//end of restore
		// Adds a rotation about the current origin to the current matrix, so later draws are
		// turned by this many degrees.
		public void rotate(StarObjectClass This, float In_Parameter_degrees)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_degrees = (float)In_Parameter_degrees;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).rotate(Paremeter_degrees);
		}//end of rotate
		// Returns the value from Canvas.save, or 0 when there is no Canvas.
		public int save(StarObjectClass This)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return (int)0;
			return (int)(((Canvas)This_Android.GetAndroidObject()).save());
		}//end of save
		// Multiplies later coordinates; with sx = 2 and sy = 1, drawPoint(5, 5) lands at (10, 5)
		// in the earlier coordinates.
		public void scale(StarObjectClass This, float In_Parameter_sx, float In_Parameter_sy)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_sx = (float)In_Parameter_sx;
			float Paremeter_sy = (float)In_Parameter_sy;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).scale(Paremeter_sx, Paremeter_sy);
		}//end of scale
		// Does nothing unless the canvas wrapper, its Canvas, the bitmap wrapper and its Bitmap
		// are all present; otherwise it redirects the existing Canvas to the new bitmap.
		public void setBitmap(StarObjectClass This, StarObjectClass In_Parameter_bitamp)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			StarCLEBitmap Paremeter = (StarCLEBitmap)WrapAndroidClass.GetAndroidObject( (StarObjectClass)In_Parameter_bitamp, "AndroidObject");
			if(This_Android==null || This_Android.GetAndroidObject()==null || Paremeter==null || Paremeter.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).setBitmap((Bitmap)Paremeter.GetAndroidObject());
		}//end of setBitmap
		// Adds a shear to the current matrix; with sx = 1, a point at y = 10 shifts 10 units along
		// x.
		public void skew(StarObjectClass This, float In_Parameter_sx, float In_Parameter_sy)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_sx = (float)In_Parameter_sx;
			float Paremeter_sy = (float)In_Parameter_sy;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).skew(Paremeter_sx, Paremeter_sy);
		}//end of skew
		// Moves the origin; after translate(10, 20), drawPoint(0, 0) lands at (10, 20) in the
		// earlier coordinates.
		public void translate(StarObjectClass This, float In_Parameter_dx, float In_Parameter_dy)
		{
			StarCLECanvas This_Android = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(This, "AndroidObject");
			float Paremeter_dx = (float)In_Parameter_dx;
			float Paremeter_dy = (float)In_Parameter_dy;
			if(This_Android==null || This_Android.GetAndroidObject()==null)
				return;
			((Canvas)This_Android.GetAndroidObject()).translate(Paremeter_dx, Paremeter_dy);
		}//end of translate
		}); //end of CanvasClass

		// Reached once the method table has been assigned.
		return true;
	}//end of Init
}//end of CanvasClass
