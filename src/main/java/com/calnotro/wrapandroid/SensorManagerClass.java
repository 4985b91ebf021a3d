/*
 * Wraps an Android SensorManager for script code. onCreateAndroid stores a StarCLESensorManager
 * holder under "AndroidObject", and each method unwraps the SensorManager from it, returning null,
 * 0, false or nothing when none is wrapped. Sensors cross the boundary as SensorClass objects
 * whose own holder carries the android Sensor. Float arrays cross as StarParaPkgClass packages
 * that are copied element by element. Listener registration always passes the holder's single
 * listener field, so every sensor registered through one manager reports to that same listener.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.util.List;

//SensorManagerClass
public class SensorManagerClass {

	public static boolean Init(StarServiceClass In_Service, //StarService
			 StarSrvGroupClass  In_SrvGroup,                //StarSrvGroup
			 boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final  StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init SensorManagerClass");
		
		final StarObjectClass TempObject=Service._GetObject("SensorManagerClass");

		TempObject._Assign(new StarObjectClass()
		{
		    // StarObjectClass
		    // SensorManagerClass
		    // public SensorManagerClass()
		    public void onCreateAndroid(StarObjectClass self){
		    	StarObjectClass NativeObject=(StarObjectClass)self._Get("_Parent");
		    	StarObjectClass Activity=(StarObjectClass)self._Call("getActivity");
		    	StarCLESensorManager TempStarCLESensorManager=null;
		    	// The manager holder is built from the Activity unwrapped from the getActivity
		    	// script object; the registration methods below read its listener field.
		    	TempStarCLESensorManager=new StarCLESensorManager((Activity)WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject"),self,Service);
		    	WrapAndroidClass.SetAndroidObject(self,"AndroidObject",TempStarCLESensorManager);
		    }
		    // StarObjectClass
		    // public Sensor getDefaultSensor(int type);
		    public StarObjectClass getDefaultSensor(StarObjectClass self, int type){
				SensorManager NativeObject=(SensorManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null)
					return null;
				// Returns null rather than an empty wrapper when the device has no default sensor
				// of this type.
				Sensor TempObject=NativeObject.getDefaultSensor(type);
				if(TempObject==null)
					return null;
				// Each call makes a new SensorClass object whose holder wraps the found Sensor.
				// SetRef then links that holder to this manager's holder.
				StarObjectClass MySensor=Service._GetObject("SensorClass")._New();
				BasicAndroidInterface BasicAndroidInterface_MySensor=(BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MySensor,"AndroidObject");
				BasicAndroidInterface_MySensor.SetAndroidObject(TempObject);
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef(BasicAndroidInterface_MySensor);
				
				return MySensor;
		    }
		    
		    // public static float getInclination(java.lang.float[] I);
		    public float getInclination(StarObjectClass self, StarParaPkgClass I){
				SensorManager NativeObject=(SensorManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null)
					return 0;
				float MyI[]=null;
				if(I!=null){
					// Uses _Number as the element count and reads items 0 to _Number-1 through
					// _Todouble, narrowing each to float; a package with _Number 9 gives a 9-float
					// matrix.
					int Inum=I._Getint("_Number");
					MyI=new float[Inum];
					for(int i=0;i<Inum;i++){
						MyI[i]=(float)I._Todouble(I._Get(i));
					}
				}
				
				return NativeObject.getInclination(MyI);	
			}
			// public static 	void getOrientation(java.lang.float[] R,java.lang.float[] values);
		    public void getOrientation(StarObjectClass self, StarParaPkgClass R,StarParaPkgClass values,StarParaPkgClass result){
				SensorManager NativeObject=(SensorManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return ;
				float MyR[]=null;
				if(R!=null){
					int Rnum=R._Getint("_Number");
					MyR=new float[Rnum];
					for(int i=0;i<Rnum;i++){
						MyR[i]=(float)R._Todouble(R._Get(i));
					}
				}
				// values is copied the same way as R, so its length decides how many angles
				// Android can write.
				float myvalues[]=null;
				if(values!=null){
					int valuesRnum=values._Getint("_Number");
					myvalues=new float[valuesRnum];
					for(int i=0;i<valuesRnum;i++){
						myvalues[i]=(float)values._Todouble(values._Get(i));
					}
				}
				
				float orientation[];									
				
				// Android's getOrientation writes into the passed values array and returns that
				// same array, so orientation is myvalues after the call.
				orientation=NativeObject.getOrientation(MyR,myvalues);
				
				// Clearing first means no stale entries remain past the new length; e.g. a
				// 3-element values package gives azimuth, pitch and roll in result slots 0 to 2.
				result._Clear();
				for(int i=0;i<orientation.length;i++){
					result._Set(i, orientation[i]);									
				}
			}
		    // StarObjectClass
		    // public List<Sensor> getSensorList(int type);
		    public StarObjectClass getSensorList(StarObjectClass self, int type){
				SensorManager NativeObject=(SensorManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null)
					return null;
				List<Sensor> TempObject=NativeObject.getSensorList(type);
				if(TempObject==null) return null;
				// The list is wrapped as a ListObjectClass script object with no parent.
				return ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,Service,"ListObjectClass",TempObject,null);
		    }
		    // int
		    // public int getSensors();
		    public int getSensors(StarObjectClass self){
				SensorManager NativeObject=(SensorManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return 0;
				return NativeObject.getSensors();
		    }
			// public boolean registerListener(SensorEventListener listener,Sensor sensor, int rate);
		    public boolean registerListener(StarObjectClass self, StarObjectClass In_sensor, int rate){
				SensorManager NativeObject=(SensorManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// In_sensor must be a SensorClass script object whose holder wraps an android
				// Sensor.
				if((NativeObject==null)||(In_sensor==null)) return false;
				android.hardware.Sensor sensor=(android.hardware.Sensor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_sensor,"AndroidObject")).GetAndroidObject();
				StarCLESensorManager TemooObject=(StarCLESensorManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
				// rate is passed to Android unchanged, so it takes SensorManager delay values. The
				// boolean is Android's own result.
				return NativeObject.registerListener(TemooObject.listener,sensor,rate);
			}			
			// public void unregisterListener(SensorEventListener listener,Sensor sensor);
		    public void unregisterListener(StarObjectClass self, StarObjectClass In_sensor){
				SensorManager NativeObject=(SensorManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if((NativeObject==null)||(In_sensor==null)) return ;
				android.hardware.Sensor sensor=(android.hardware.Sensor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(In_sensor,"AndroidObject")).GetAndroidObject();
				StarCLESensorManager TemooObject=(StarCLESensorManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
				// Detaches the shared listener from this one sensor only; other sensors registered
				// through this manager keep reporting.
				NativeObject.unregisterListener(TemooObject.listener,sensor);
				return ;
			}
			// public void unregisterListener(listener);
		    public void unregisterListener1(StarObjectClass self){
				SensorManager NativeObject=(SensorManager)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return ;

				StarCLESensorManager TemooObject=(StarCLESensorManager)WrapAndroidClass.GetAndroidObject(self,"AndroidObject");
				// Android's single-argument unregisterListener removes the shared listener from
				// every sensor it was registered for.
				NativeObject.unregisterListener(TemooObject.listener);
				return ;
			}
		    
		});
		return true;
	}
}
