/*
 * Gives each script instance of "HorizontalScrollViewClass" a real Android HorizontalScrollView
 * and routes script calls to it. onCreateAndroid builds the native view from the instance's
 * activity and stores it under "AndroidObject". For the non-wrap case it also attaches the view to
 * the parent. Every other handler reads that stored object back, unwraps it through
 * BasicAndroidInterface.GetAndroidObject and forwards to the same-named HorizontalScrollView
 * method. When the unwrapped view is null, each handler returns false, 0 or nothing.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class HorizontalScrollViewClass{
	/**
	 * Must run before any instance of the class reaches onCreateAndroid, because the handlers
	 * exist only after the _Assign below; returns true once they are assigned.
	 */
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,
	boolean In_DumpInformationFlag)
	{
		// Final copies let the anonymous handler object capture the service and group and use them
		// in every later call.
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init HorizontalScrollViewClass");

			
		// The anonymous object's public methods are assigned to the class object fetched by name,
		// so the method names here are the names scripts call.
		In_Service._GetObject("HorizontalScrollViewClass")._Assign(new StarObjectClass() {
		
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");
                // The instance's class is found through its "_ClassID"; its "iswrapobject" value,
                // defaulting to 0 when absent, picks which Java view class backs the instance.
                StarObjectClass classobject = Service._GetObjectEx(self._GetStr("_ClassID"));
                // With 0, the view is a StarCLEExtendHorizontalScrollView, which also gets
                // SrvGroup and can pass touch interception to the script; any non-zero value
                // builds a StarCLEHorizontalScrollView and skips attaching to a parent.
                if (classobject._GetNameInt("iswrapobject",0)==0) {
                    StarCLEExtendHorizontalScrollView horizontalscrollview = new StarCLEExtendHorizontalScrollView((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, SrvGroup, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", horizontalscrollview);
                    if (parent != null) {
                        // When the parent is the activity object itself, the view replaces the
                        // activity's whole content; otherwise the parent's stored object is
                        // unwrapped as a ViewGroup and the view is appended as its last child.
                        if (activity == parent) {
                            Activity android_activity = (Activity) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            android_activity.setContentView(horizontalscrollview);
                        } else {
                            ViewGroup android_viewgroup = (ViewGroup) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject")).GetAndroidObject();
                            android_viewgroup.addView(horizontalscrollview);
                        }
                        // decAndroidRef is called only after the view has been attached to a
                        // parent; a view created without a parent skips this call.
                        self._Call("decAndroidRef");
                    }
                }else{
                    // In the wrap case only the view is created and stored; no parent attach or
                    // decAndroidRef happens here.
                    StarCLEHorizontalScrollView horizontalscrollview = new StarCLEHorizontalScrollView((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", horizontalscrollview);
                }
			}

			  
			public boolean arrowScroll(StarObjectClass self,int direction) {
				// The same lookup-unwrap-cast sequence opens every forwarding handler below, so
				// changes to how the view is stored must keep GetAndroidObject returning the
				// HorizontalScrollView.
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // A null unwrapped view makes the call report false rather than scroll.
                if (horizontalscrollview == null) {
                    return false;
                }
                return horizontalscrollview.arrowScroll(direction);
			}

			  
			public void computeScroll(StarObjectClass self) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                if (horizontalscrollview == null) {
                    return ;
                }
                horizontalscrollview.computeScroll();
			}

			  
			public void draw(StarObjectClass self,StarObjectClass canvas) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView) ((BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).GetAndroidObject();
                // Both the view and the script canvas must be present; either being null makes
                // drawing a no-op.
                if (horizontalscrollview == null || canvas == null) {
                    return ;
                };

                // The canvas instance's stored object is a StarCLECanvas, and its unwrapped value
                // is the Android Canvas that receives the drawing.
                StarCLECanvas star_canvas=(StarCLECanvas)WrapAndroidClass.GetAndroidObject(canvas,"AndroidObject");
                horizontalscrollview.draw((Canvas) star_canvas.GetAndroidObject());

			}

			  
			public void fling(StarObjectClass self,int velocityY) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return ;
				horizontalscrollview.fling(velocityY);
			};
			
			  
			// direction is passed unchanged to the framework; the result is false when no view is
			// stored.
			public boolean fullScroll(StarObjectClass self,int direction) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return false;
				return horizontalscrollview.fullScroll(direction);
			};
			
			  
			// Returns 0 when no view is stored, which callers cannot tell apart from a real amount
			// of 0.
			public int getMaxScrollAmount(StarObjectClass self) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return 0;
				return horizontalscrollview.getMaxScrollAmount();
			};
			
			  
			public boolean  isFillViewport(StarObjectClass self) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return false;
				return horizontalscrollview.isFillViewport();
			};
			
			  
			public boolean isSmoothScrollingEnabled(StarObjectClass self) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return false;
				return horizontalscrollview.isSmoothScrollingEnabled();
			};
			
			  
			public boolean pageScroll(StarObjectClass self,int direction) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return false;
				return horizontalscrollview.pageScroll(direction);
			};
			
			  
			public void requestLayout(StarObjectClass self) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return ;
				horizontalscrollview.requestLayout();
			};
			
			  
			// x and y are passed unchanged to the framework's scrollTo.
			public void scrollTo(StarObjectClass self,int x,int y) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return ;
				horizontalscrollview.scrollTo(x,y);
			};
			
			  
			public void setFillViewport(StarObjectClass self,boolean fillViewport) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return ;
				horizontalscrollview.setFillViewport(fillViewport);
			};
			
			  
			public void setSmoothScrollingEnabled(StarObjectClass self,boolean smoothScrollingEnabled) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return ;
				horizontalscrollview.setSmoothScrollingEnabled(smoothScrollingEnabled);
			};
			
			  
			// dx and dy are passed unchanged to the framework's smoothScrollBy.
			public void smoothScrollBy(StarObjectClass self,int dx,int dy) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return ;
				horizontalscrollview.smoothScrollBy(dx,dy);
			};
			
			  
			public void smoothScrollTo(StarObjectClass self,int x,int y) {
				HorizontalScrollView horizontalscrollview = (HorizontalScrollView)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(horizontalscrollview==null)
					return ;
				horizontalscrollview.smoothScrollTo(x,y);
			};
			
			
			
		});
		
		// Returns true unconditionally once registration is done.
		return true;
	};

};
