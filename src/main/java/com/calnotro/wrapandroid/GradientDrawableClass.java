/*
 * Exposes android.graphics.drawable.GradientDrawable to scripts as "GradientDrawableClass". Init
 * first publishes the shape and gradient-type ints on the class object, then assigns the script
 * methods. Use follows a fixed order. onCreateAndroid stores a StarCLEGradientDrawable holder
 * under "AndroidObject". The GradientDrawable method then builds the real drawable and puts it
 * into that holder. After that, draw and the getters and setters unwrap the drawable and forward
 * each call. Every method after the constructor returns a neutral result (nothing, 0 or false)
 * when either the holder or the drawable inside it is missing.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class GradientDrawableClass {

    static public boolean Init(
             final StarServiceClass In_Service
            , final StarSrvGroupClass In_SrvGroup
            , final boolean In_DumpInformationFlag
    ) {
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GradientDrawableClass");
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init GradientDrawableClass constants");
        // LINE, OVAL, RECTANGLE and RING are the values for setShape. LINEAR_GRADIENT,
        // RADIAL_GRADIENT and SWEEP_GRADIENT are the values for setGradientType. Scripts read
        // these from the class object instead of hard-coding the ints.
        StarObjectClass classobject = Service._GetObject("GradientDrawableClass");
        classobject._Set("LINE", GradientDrawable.LINE);
        classobject._Set("LINEAR_GRADIENT", GradientDrawable.LINEAR_GRADIENT);
        classobject._Set("OVAL", GradientDrawable.OVAL);
        classobject._Set("RADIAL_GRADIENT", GradientDrawable.RADIAL_GRADIENT);
        classobject._Set("RECTANGLE", GradientDrawable.RECTANGLE);
        classobject._Set("RING", GradientDrawable.RING);
        classobject._Set("SWEEP_GRADIENT", GradientDrawable.SWEEP_GRADIENT);
        // _Assign attaches the methods of this anonymous object to the same class object that just
        // received the constants.
        Service._GetObject("GradientDrawableClass")._Assign(
                new StarObjectClass() {
                    public void onCreateAndroid(StarObjectClass self) {
                        StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                        StarObjectClass oActivity = (StarObjectClass)self._Call("getActivity");
                        // Only the holder is made here. The GradientDrawable itself is supplied
                        // later by the GradientDrawable method through SetAndroidObject.
                        StarCLEGradientDrawable android_object = new StarCLEGradientDrawable((Activity)WrapAndroidClass.GetAndroidObject(oActivity, "AndroidObject"), self, Service);
                        WrapAndroidClass.SetAndroidObject(self, "AndroidObject", android_object);
                    }

                    
                        
                        // Script-side constructor. orientation must be an exact Orientation name such
                        // as "TOP_BOTTOM"; any other string makes valueOf throw
                        // IllegalArgumentException. It returns self so creation can be chained.
                        public StarObjectClass GradientDrawable(StarObjectClass self, String  orientation, StarParaPkgClass colors){
                            
                            // _Number gives the package's element count, and each element is
                            // converted with _Toint. For example, two entries 0xFFFF0000 and
                            // 0xFF0000FF yield the array {0xFFFF0000, 0xFF0000FF}, which blends
                            // red into blue along the chosen orientation.
                            int _Num = colors._Getint("_Number");
                            int [] array1 = new int[_Num];
                            for(int i=0; i<_Num; i++){
                                array1[i] = colors._Toint(colors._Get(i));
                            }
                            
                            // A new drawable is made on every call and replaces any drawable the
                            // holder wrapped before, so settings from earlier setter calls do not
                            // carry over.
                            GradientDrawable android_object = new GradientDrawable(
                                    GradientDrawable.Orientation.valueOf(orientation),
                                     array1
        );
                            
                                                        
                            ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(
                                    android_object);
                            
                            return self;
                        }
                        
                    
                        
                        public void draw(StarObjectClass self, StarObjectClass canvas){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            // canvas must be a script canvas whose "AndroidObject" is a
                            // StarCLECanvas. Only the drawable side is null-checked.
                            StarCLECanvas star_canvas = (StarCLECanvas)WrapAndroidClass.GetAndroidObject(canvas, "AndroidObject");
                            
                            // Drawing is skipped silently when there is no holder or no drawable
                            // yet. That is the case before onCreateAndroid, or before the
                            // GradientDrawable method has been called.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).draw(
        (Canvas)star_canvas.GetAndroidObject()
        );
                            
                            return ;
                        }
                        
                    
                        
                        public int getChangingConfigurations(StarObjectClass self){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // As with the other getters, the 0 fallback looks the same as a
                            // drawable that really reports no changing configurations.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return 0;
                            return ((GradientDrawable)star_android_object.GetAndroidObject()).getChangingConfigurations();
                        }
                        
                    
                        
                        public int getIntrinsicHeight(StarObjectClass self){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // The 0 fallback is also a valid height, so callers cannot use it to
                            // detect a missing drawable. setSize sets the width and height that
                            // this getter and getIntrinsicWidth read.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return 0;
                            return ((GradientDrawable)star_android_object.GetAndroidObject()).getIntrinsicHeight();
                        }
                        
                    
                        
                        public int getIntrinsicWidth(StarObjectClass self){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // Same rule as getIntrinsicHeight: a result of 0 may mean either a
                            // zero width or no drawable at all.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return 0;
                            return ((GradientDrawable)star_android_object.GetAndroidObject()).getIntrinsicWidth();
                        }
                        
                    
                        
                        public int getOpacity(StarObjectClass self){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // The result is a PixelFormat opacity code. The 0 fallback equals
                            // PixelFormat.UNKNOWN, so a missing drawable reads as unknown opacity.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return 0;
                            return ((GradientDrawable)star_android_object.GetAndroidObject()).getOpacity();
                        }
                        
                    
                        
                        // padding receives left, top, right and bottom only when the drawable
                        // reports padding. On false, or with no drawable, padding is left
                        // untouched.
                        public boolean getPadding(StarObjectClass self, StarObjectClass padding){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return false;
                            // The Rect starts at all zeros, and the drawable fills it in place.
                            Rect rect = new Rect(0, 0, 0, 0);
                            boolean Result = ((GradientDrawable)star_android_object.GetAndroidObject()).getPadding(
                                    rect
        );
                            if(!Result) return Result;
                            
                            // The four edges are copied into named int fields one by one, because
                            // only the script object reaches the caller and the Rect does not.
                            padding._Set("left", rect.left);
                            padding._Set("top", rect.top);
                            padding._Set("right", rect.right);
                            padding._Set("bottom", rect.bottom);
                            
                            return Result;
                        }
                        
                    
                        
                        public void setAlpha(StarObjectClass self, int alpha){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // alpha uses the Drawable scale of 0 to 255, where 0 is fully
                            // transparent and 255 fully opaque. The value is passed on without any
                            // range check here.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setAlpha(
                                    alpha
        );
                            
                            return ;
                        }
                        
                    
                        
                        // argb is a packed ARGB int; for example, 0xFFFF0000 is opaque red.
                        public void setColor(StarObjectClass self, int argb){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // setColor gives the drawable a single solid fill color in place of
                            // the color array given to the constructor.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setColor(
                                    argb
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setCornerRadii(StarObjectClass self, StarParaPkgClass radii){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            // myradii stays null when radii is null, and that null array is handed
                            // to the drawable. An empty package instead returns early without
                            // calling the drawable at all.
                            float [] myradii = null;
                            if(radii != null ){
                                int _Num = radii._Getint("_Number");
                                if(_Num == 0 ) return ;
                                myradii = new float[_Num];
                                for(int i=0; i<_Num; i++){
                                    // Each value is read as a double and narrowed to float. The
                                    // drawable takes x and y radius pairs for the top-left,
                                    // top-right, bottom-right and bottom-left corners in that
                                    // order. So the values 10,10,10,10,0,0,0,0 round only the top
                                    // two corners.
                                    myradii[i] = (float)radii._Todouble(radii._Get(i));
                                }
                            }
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setCornerRadii(
                                     myradii
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setCornerRadius(StarObjectClass self, float radius){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // One radius in pixels applies to all four corners.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setCornerRadius(
                                    radius
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setDither(StarObjectClass self, boolean dither){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // The flag is forwarded unchanged. Like every setter here, it has no
                            // effect until the GradientDrawable method has created a drawable.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setDither(
                                    dither
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setGradientCenter(StarObjectClass self, float x, float y){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // x and y are fractions of the drawable's width and height, so 0.5 and
                            // 0.5 put the gradient center in the middle.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setGradientCenter(
                                     x, y
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setGradientRadius(StarObjectClass self, float gradientRadius){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // The drawable honors this radius only when the gradient type is
                            // RADIAL_GRADIENT.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setGradientRadius(
                                    gradientRadius
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setGradientType(StarObjectClass self, int gradient){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // gradient should be one of the LINEAR_GRADIENT, RADIAL_GRADIENT or
                            // SWEEP_GRADIENT ints that Init publishes on the class object.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setGradientType(
                                    gradient
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setShape(StarObjectClass self, int shape){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // shape should be one of the RECTANGLE, OVAL, LINE or RING ints
                            // published in Init.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setShape(
                                    shape
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setSize(StarObjectClass self, int width, int height){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // width and height are in pixels and become the drawable's intrinsic
                            // size, which the intrinsic getters above return.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setSize(
                                     width, height
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setStroke(StarObjectClass self, int width, int color){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // width is the stroke thickness in pixels, and color is a packed ARGB
                            // int as for setColor. This form always draws a solid stroke.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setStroke(
                                     width, color
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setStroke1(StarObjectClass self, int width, int color, float dashWidth, float dashGap){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // This exposes the four-argument Android overload under the name
                            // setStroke1. A dashWidth of 10 with a dashGap of 5 draws 10-pixel
                            // dashes separated by 5-pixel gaps, and a dashWidth of 0 draws a solid
                            // line.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setStroke(
                                     width, color, dashWidth, dashGap
        );
                            
                            return ;
                        }
                        
                    
                        
                        public void setUseLevel(StarObjectClass self, boolean useLevel){
                            
                            StarCLEGradientDrawable star_android_object = (StarCLEGradientDrawable)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
                            
                            // When enabled, the drawable's level, which runs from 0 to 10000,
                            // scales the gradient it draws.
                            if(star_android_object == null || star_android_object.GetAndroidObject() == null) return ;
                            ((GradientDrawable)star_android_object.GetAndroidObject()).setUseLevel(
                                    useLevel
        );
                            
                            return ;
                        }
                        
                    




                }
        );


        // Returns true once the constants and the script methods are registered.
        return true;
    }

}
