/*
 * Lets scripts create Android linear gradient shaders through the StarCore class object named
 * LinearGradientClass. onCreateAndroid first stores a StarCLELinearGradient wrapper, built from
 * the instance's activity, under AndroidObject. Each of the two constructor-style methods then
 * maps the tile name to a Shader.TileMode, builds the gradient and puts it into that wrapper.
 * LinearGradient takes two colours, and LinearGradient1 takes parameter packages of colours and
 * stop positions.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class LinearGradientClass
{
    @SuppressWarnings({"unchecked","rawtypes"})
    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
        final boolean DumpInformationFlag = In_DumpInformationFlag;
        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init LinearGradientClass");
        StarObjectClass LinearGradientClass = In_Service._GetObject("LinearGradientClass");

        //------ create new class ------//
        LinearGradientClass._Assign(
                new StarObjectClass(){
                    public void onCreateAndroid(StarObjectClass CLE_LinearGradient)
                    {
                        //get parent
                        StarObjectClass self = (StarObjectClass) CLE_LinearGradient._Get("_Parent");

                        //get activity
                        StarObjectClass MySuper = (StarObjectClass)CLE_LinearGradient._Call("getActivity");

                        //set object
                        StarCLELinearGradient Object = new StarCLELinearGradient((Activity)WrapAndroidClass.GetAndroidObject(MySuper, "AndroidObject"), CLE_LinearGradient, Service);
                        WrapAndroidClass.SetAndroidObject(CLE_LinearGradient, "AndroidObject", Object);
                    }

                    public StarObjectClass LinearGradient(StarObjectClass CLE_LinearGradient, float x0, float y0, float x1, float y1, int color0, int color1, String tile)
                    {
                        //processing interface construct here
                        android.graphics.Shader.TileMode Mytile = null;
                        // The match is exact and case-sensitive: only "CLAMP" and "MIRROR" are
                        // recognised, so "clamp", an empty string or any other text selects
                        // REPEAT. A null tile throws NullPointerException here.
                        if(tile.equals("CLAMP"))
                            Mytile = android.graphics.Shader.TileMode.CLAMP;
                        else if(tile.equals("MIRROR"))
                            Mytile = android.graphics.Shader.TileMode.MIRROR;
                        else Mytile = android.graphics.Shader.TileMode.REPEAT;

                        // The gradient runs from (x0,y0) to (x1,y1), and the tile mode decides how
                        // colour continues beyond those two points.
                        android.graphics.LinearGradient Object = new android.graphics.LinearGradient(x0, y0, x1, y1, color0, color1, Mytile);

                        //store object
                        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(CLE_LinearGradient, "AndroidObject")).SetAndroidObject(Object);

                        //return result
                        return CLE_LinearGradient;
                    }

                    public StarObjectClass LinearGradient1(StarObjectClass CLE_LinearGradient, float x0, float y0, float x1, float y1, StarParaPkgClass colors, StarParaPkgClass positions, String tile)
                    {
                        //processing interface construct here
                        android.graphics.Shader.TileMode Mytile = null;
                        if(tile.equals("CLAMP"))
                            Mytile = android.graphics.Shader.TileMode.CLAMP;
                        else if(tile.equals("MIRROR"))
                            Mytile = android.graphics.Shader.TileMode.MIRROR;
                        else Mytile = android.graphics.Shader.TileMode.REPEAT;

				        // A null colours package leaves the array null and passes it on unchanged.
				        int[] Mycolors = null;
				        if(colors != null) {
					        // _Number holds the element count; the cast through Integer unboxes
					        // it. Example: a package with three colours yields a three-element
					        // array.
					        int colornum = (int)(Integer)colors._Getint("_Number");
					        Mycolors = new int[colornum];
						    for(int i=0; i<colornum; i++)
						        Mycolors[i] = (int)(Integer)colors._Toint(colors._Get(i));
				        }

				        // A null positions package passes null, which Android treats as spreading
				        // the colours evenly along the line.
				        float[] Mypositions = null;
				        if(positions != null) {
					        int positionnum = (int)(Integer)positions._Getint("_Number");
					        Mypositions = new float[positionnum];
						    for(int i=0; i<positionnum; i++)
						        Mypositions[i] = (float)positions._Todouble(positions._Get(i));
				        }

                        // Android requires at least two colours and, when positions are given, as
                        // many positions as colours; otherwise this constructor throws
                        // IllegalArgumentException.
                        android.graphics.LinearGradient Object = new android.graphics.LinearGradient(x0, y0, x1, y1, Mycolors, Mypositions, Mytile);

                        //store object
                        ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(CLE_LinearGradient, "AndroidObject")).SetAndroidObject(Object);

                        //return result
                        return CLE_LinearGradient;
                    }

                }
        );

        //---------- return result ------//
        return true;
    }
}
