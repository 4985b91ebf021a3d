/*
 * Lets a script build an Android EmbossMaskFilter and hold it in an EmbossMaskFilterClass
 * instance. onCreateAndroid attaches a StarCLEEmbossMaskFilter peer under the AndroidObject key.
 * The EmbossMaskFilter method, called afterward, converts the script's direction package into a
 * float array, builds the filter and stores it in that peer.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.EmbossMaskFilter;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class EmbossMaskFilterClass{

    public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup, boolean In_DumpInformationFlag){
        //store local variable, for replace the input paramter name
        final StarSrvGroupClass SrvGroup=In_SrvGroup;
        final StarServiceClass Service=In_Service;

        final boolean DumpInformationFlag = In_DumpInformationFlag;

        WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init EmbossMaskFilterClass");

        //install class to server

        Service._GetObject("EmbossMaskFilterClass")._Assign(new StarObjectClass() {
            public void onCreateAndroid(StarObjectClass self) {
                //create java object and set it to sl object
                StarObjectClass parent = (StarObjectClass)self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass)self._Call("getActivity", new Object[0]);

                Object androidEmbossMaskFilter=new StarCLEEmbossMaskFilter((Activity)WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", androidEmbossMaskFilter);

            }

            // Serves as the script-side constructor: it replaces whatever object the peer held and
            // returns self.
            public StarObjectClass EmbossMaskFilter(StarObjectClass self,
                                                StarParaPkgClass direction,
                                                float ambient,
                                                float specular,
                                                float blurRadius) {
                int i=0;

                // _Number gives the package's element count, and the array has exactly that
                // length, so a package of (1, 1, 1) becomes {1f, 1f, 1f}.
                int num = direction._Getint("_Number");
                float[] mydirection = new float[num];

                for(i=0; i < num; i++){
                    // Each element is read as a double and narrowed to float, losing any precision
                    // a float cannot hold.
                    mydirection[i] = (float)direction._Todouble(direction._Get(i));
                }

                // Android's filter reads the direction array as a light vector of x, y and z.
                EmbossMaskFilter embossmaskfilter = new EmbossMaskFilter(mydirection, ambient, specular, blurRadius);
                ((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self, "AndroidObject")).SetAndroidObject(embossmaskfilter);
                return self;
            }

        });

        return true;

    }
}
