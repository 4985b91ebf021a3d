/*
 * Registers on the service object "ColorStateListClass" script methods that build, query and
 * derive an Android ColorStateList kept inside a StarCLEColorStateList holder. onCreateAndroid
 * creates that holder under "AndroidObject". The builder methods (the constructor, createFromXml,
 * valueOf and withAlpha) swap the wrapped list and return self. The query methods read the list
 * back and return 0, false or null when none has been set yet. XML parsing errors are printed
 * through the service group and turn into a null result.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ColorStateListClass {

	static public boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
		final StarServiceClass Service = In_Service;
		boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ColorStateListClass");
		Service._GetObject("ColorStateListClass")._Assign(new StarObjectClass(){
			public void onCreateAndroid(StarObjectClass self){
				StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass activity = (StarObjectClass)self._Call("getActivity");
				StarCLEColorStateList list = new StarCLEColorStateList((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", list);
			}
			
			// Accepts state sets in two layouts: without statenumber, each entry of states is a
			// one-state set; with statenumber, states is one flat list cut into sets of the listed
			// sizes.
			public StarObjectClass ColorStateList(StarObjectClass self,StarParaPkgClass states,StarParaPkgClass statenumber,StarParaPkgClass colors){
				if(states == null || colors == null)
					return null;
				int[][] mystates;
				int[] mycolors;
				int i;
				if(statenumber == null){
					int mystatenumber = states._Getint("_Number");
					mystates = new int[mystatenumber][];
					for(i = 0; i < mystatenumber; i++){						
						mystates[i] = new int[1];
						mystates[i][0] = states._Toint( states._Get(i) );
					}
					// The color count follows the number of state sets, not colors._Number, so
					// colors needs at least that many entries.
					mycolors = new int[mystatenumber];
					for(i = 0; i < mystatenumber; i++){
						mycolors[i] = colors._Toint( colors._Get(i) );
					}					
				}else{
					int mystatenumber = statenumber._Getint("_Number");
					int statesindex = 0;
					int num = 0;
					mystates = new int[mystatenumber][];
					for(i = 0; i < mystatenumber; i++){
						num = statenumber._Toint( statenumber._Get(i) );
						mystates[i] = new int[num];
						for(int j = 0; j < num; j++){
							// statesindex walks the flat list: with statenumber [2, 1] and states
							// [a, b, c], set 0 is {a, b}, statesindex moves to 2, and set 1 is
							// {c}.
							mystates[i][j] = states._Toint( states._Get(statesindex + j) );
						}
						statesindex += num;
					}
					mycolors = new int[mystatenumber];
					for(i = 0; i < mystatenumber; i++){
						mycolors[i] = colors._Toint( colors._Get(i) );
					}					
				}
				// Android pairs mystates[i] with mycolors[i] and tests the sets in order, so the
				// first matching set wins.
				ColorStateList value = new ColorStateList(mystates, mycolors);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(value);
				return self;
			}
			
			public StarObjectClass createFromXml(StarObjectClass self,StarObjectClass r,StarObjectClass parser){
				if(r == null || parser == null)
					return null;
				try{
					// r must wrap a Resources and parser must wrap an XmlPullParser; if parsing
					// yields null, self keeps its previous list.
					ColorStateList value = ColorStateList.createFromXml((Resources)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(r, "AndroidObject")).GetAndroidObject(), (XmlPullParser)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(parser, "AndroidObject")).GetAndroidObject());
					if( value == null)
						return null;
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(value);
					return self;
				}catch(IOException e){
					SrvGroup._PrintError(1, e.toString());
					return null;
				}catch(XmlPullParserException e){
					SrvGroup._PrintError(1, e.toString());
					return null;
				}
			}
			
			public int describeContents(StarObjectClass self){
				ColorStateList list = (ColorStateList)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(list == null)
					return 0;
				return list.describeContents();
			}
			
			public int getColorForState(StarObjectClass self,StarParaPkgClass stateSet,int defaultColor){
				ColorStateList list = (ColorStateList)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				// With no list or no state set the result is 0, not defaultColor; Android uses
				// defaultColor only when the set matches none of the list's states.
				if(list == null || stateSet == null)
					return 0;
				int num = stateSet._Getint("_Number");
				int[] mystateSet = new int[num];
				for(int i = 0; i < num; i++){
					mystateSet[i] = stateSet._Toint( stateSet._Get(i) );
				}
				return list.getColorForState(mystateSet, defaultColor);
			}
			
			public int getDefaultColor(StarObjectClass self){
				ColorStateList list = (ColorStateList)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(list == null)
					return 0;
				return list.getDefaultColor();
			}
			
			public boolean isStateful(StarObjectClass self){
				ColorStateList list = (ColorStateList)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(list == null)
					return false;
				return list.isStateful();
			}
			
			public String toString(StarObjectClass self){
				ColorStateList list = (ColorStateList)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(list == null)
					return null;
				return list.toString();
			}
			
			// Replaces self's list with a single-color list, whatever it held before.
			public StarObjectClass valueOf(StarObjectClass self,int color){
				ColorStateList value = ColorStateList.valueOf(color);
				if(value == null)
					return null;
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(value);
				return self;
			}
			
			// withAlpha derives a new list and self is repointed to it, so self no longer holds
			// the list with its original alpha.
			public StarObjectClass withAlpha(StarObjectClass self,int alpha){
				ColorStateList list = (ColorStateList)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
				if(list == null)
					return null;
				ColorStateList value = list.withAlpha(alpha);
				if(value == null)
					return null;
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(value);
				return self;
			}
		});			
		return true;
	}
}
