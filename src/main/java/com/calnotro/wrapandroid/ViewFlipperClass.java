/*
 * Registers the script-callable methods of ViewFlipperClass. onCreateAndroid decides which Android
 * object backs a script object and stores it under the AndroidObject key. One branch creates a
 * StarCLEExtendViewFlipper and attaches it to the given parent, either as the activity's content
 * view or as a child of the parent's ViewGroup. The other branch creates a StarCLEViewFlipper
 * without attaching it. The remaining methods read that key back and forward to the ViewFlipper
 * API, doing nothing or returning false when no flipper is available.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class ViewFlipperClass {

    public static boolean Init(final StarServiceClass In_Service, final StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag)
    {
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;
        boolean DumpInformationFlag=In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ViewFlipperClass");

        final StarObjectClass WrapObject=Service._GetObject("ViewFlipperClass");
        WrapObject._Assign(new StarObjectClass() {

            public void onCreateAndroid(StarObjectClass self)
            {
                StarObjectClass parent=(StarObjectClass) self._Get("_Parent");
                StarObjectClass parentobject=(StarObjectClass)self._Call("getActivity");
                Object Object=null;
                // The class object found by this object's _ClassID picks the branch: an
                // iswrapobject value of 0 selects the extended flipper, which is also attached to
                // its parent.
                StarObjectClass ExObject=Service._GetObjectEx(self._GetStr("_ClassID"));
                if(ExObject._GetNameInt("iswrapobject",0)==0) {
                    Object = new StarCLEExtendViewFlipper((Activity) WrapAndroidClass.GetAndroidObject(parentobject, "AndroidObject"), self,SrvGroup,Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", Object);
                    if(parent!=null) {
                        // This is a reference comparison: when the parent is the very object that
                        // getActivity returned, the flipper becomes the activity's content view;
                        // any other parent must hold a wrapper whose Android object is a
                        // ViewGroup.
                        if (parentobject == parent) {
                            Activity activity = (Activity)WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            activity.setContentView((StarCLEExtendViewFlipper) Object);
                        }else {
                            BasicAndroidInterface basicobject = (BasicAndroidInterface) WrapAndroidClass.GetAndroidObject(parent, "AndroidObject");
                            ViewGroup viewGroup=(ViewGroup)basicobject.GetAndroidObject();
                            viewGroup.addView((StarCLEExtendViewFlipper) Object);
                        }
                        // Called only when a parent was given, after the view has been attached.
                        self._Call("decAndroidRef");
                    }
                }else
                {
                    // Other classes get a StarCLEViewFlipper, which is created and stored but not
                    // attached to any parent here.
                    Object = new StarCLEViewFlipper((Activity) WrapAndroidClass.GetAndroidObject(parentobject, "AndroidObject"), self, Service);
                    WrapAndroidClass.SetAndroidObject(self, "AndroidObject", Object);
                }
            }

            //------------------------------------------------------------------
            public boolean isAutoStart(StarObjectClass self){
                // Every method below fetches the wrapper's Android object and casts it to
                // ViewFlipper, so it works with both branches; a null object yields false here,
                // and no action in the setters.
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewFlipper viewflipper=(ViewFlipper)starobject.GetAndroidObject();
                if(viewflipper==null)return false;
                return viewflipper.isAutoStart();
            }
            public boolean isFlipping(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewFlipper viewflipper=(ViewFlipper)starobject.GetAndroidObject();
                if(viewflipper==null)return false;
                return viewflipper.isFlipping();
            }
            // Sets the platform flag that makes the view start flipping once it is attached to a
            // window; it has no immediate effect.
            public void setAutoStart(StarObjectClass self,boolean autoStart){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewFlipper viewflipper=(ViewFlipper)starobject.GetAndroidObject();
                if(viewflipper==null)return;
                viewflipper.setAutoStart(autoStart);
            }
            // The interval is passed through in milliseconds with no range check.
            public void setFlipInterval(StarObjectClass self,int milliseconds){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewFlipper viewflipper=(ViewFlipper)starobject.GetAndroidObject();
                if(viewflipper==null)return;
                viewflipper.setFlipInterval(milliseconds);
            }
            // Starts the timed flipping right away, at the interval set by setFlipInterval.
            public void startFlipping(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewFlipper viewflipper=(ViewFlipper)starobject.GetAndroidObject();
                if(viewflipper==null)return;
                viewflipper.startFlipping();
            }
            public void stopFlipping(StarObjectClass self){
                BasicAndroidInterface starobject=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
                ViewFlipper viewflipper=(ViewFlipper)starobject.GetAndroidObject();
                if(viewflipper==null)return;
                viewflipper.stopFlipping();
            }



        }
        );

        return true;
    }
}
