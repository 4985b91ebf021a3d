/*
 * Registers script-side callbacks on the "SensorEventClass" service object that expose an Android
 * SensorEvent's public fields as getter calls. onCreateAndroid attaches a StarCLESensorEvent
 * holder to the script object under "AndroidObject". Each getter fetches that holder, asks it for
 * the wrapped SensorEvent and reads one field. When no event is wrapped, a getter returns 0, 0.0f
 * or null. The sensor getter keeps one SensorClass object per holder and points it at the current
 * event's sensor on each call.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.hardware.SensorEvent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

//SensorEventClass
public class SensorEventClass {

	/**
	 * Copies the parameters into final locals so the anonymous callbacks below can capture them,
	 * then always returns true.
	 */
	public static boolean Init(StarServiceClass In_Service, //StarService
			 StarSrvGroupClass  In_SrvGroup,                //StarSrvGroup
			 boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final  StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init SensorEventClass");
		
		final StarObjectClass TempObject=Service._GetObject("SensorEventClass");

		// The anonymous StarObjectClass passed to _Assign supplies the callbacks that script calls
		// on this object resolve to.
		TempObject._Assign(new StarObjectClass()
		{
		    // StarObjectClass
		    // SensorEventClass
		    // public SensorEventClass()
		    public void onCreateAndroid(StarObjectClass self){
		    	StarObjectClass NativeObject=(StarObjectClass)self._Get("_Parent");
		    	StarObjectClass Activity=(StarObjectClass)self._Call("getActivity");
		    	StarCLESensorEvent TempStarCLESensorEvent=null;
		    	// The Activity is the Android object stored under "AndroidObject" on the script
		    	// object that getActivity returns. Storing the holder on self is what every getter
		    	// below relies on.
		    	TempStarCLESensorEvent=new StarCLESensorEvent((Activity)WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject"),self,Service);
		    	WrapAndroidClass.SetAndroidObject(self,"AndroidObject",TempStarCLESensorEvent);
		    }

			// public int accuracy;
		    public int accuracy(StarObjectClass self){
				SensorEvent NativeObject=(SensorEvent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// Returns 0 when the holder wraps no event.
				if(NativeObject==null) return 0;
				return NativeObject.accuracy;
			}
			// public Sensor sensor;
		    public StarObjectClass sensor(StarObjectClass self){
				SensorEvent NativeObject=(SensorEvent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// Returns null both when no event is wrapped and when the event carries no sensor,
				// so the cached SensorClass object below is neither created nor rebound.
				if( (NativeObject==null) || (NativeObject.sensor==null)) return null;

				StarCLESensorEvent MyStarCLESensorEvent=(StarCLESensorEvent)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
				// The SensorClass object is created on the first call and kept on the holder, so
				// later calls return the same script object. The next line repoints it at this
				// event's sensor, so references returned earlier also see the new sensor.
				if(MyStarCLESensorEvent.StarSensor==null){
					MyStarCLESensorEvent.StarSensor=Service._GetObject("SensorClass")._New();
				}
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MyStarCLESensorEvent.StarSensor,"AndroidObject")).SetAndroidObject(NativeObject.sensor);
				return MyStarCLESensorEvent.StarSensor;
			}
			// public long timestamp;
		    public long timestamp(StarObjectClass self){
				SensorEvent NativeObject=(SensorEvent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return 0;
				return NativeObject.timestamp;
			}
			// number of entries in values[]
		    public int valuesSize(StarObjectClass self){
				SensorEvent NativeObject=(SensorEvent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return 0;
				// Gives the upper bound for values(); for a three-axis reading this is 3.
				return NativeObject.values.length;
			}
			// public float values[];
		    public float values(StarObjectClass self, int index){
				SensorEvent NativeObject=(SensorEvent)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// Any index at or past the end yields 0.0f instead of throwing; e.g. index 3 on a
				// 3-element array returns 0.0f.
				if( (NativeObject==null)||(index>=NativeObject.values.length)) return 0.0f;
				return NativeObject.values[index];				
			}
		});
		return true;
	}
}
