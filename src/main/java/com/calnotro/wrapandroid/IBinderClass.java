/*
 * Registers handlers on "IBinderClass" so each script instance is backed by a StarCLEIBinder,
 * created in onCreateAndroid and stored under "AndroidObject". dump, getInterfaceDescriptor,
 * isBinderAlive and pingBinder unwrap that object as an android.os.IBinder and forward to it. A
 * RemoteException from dump or getInterfaceDescriptor is printed through SrvGroup._PrintError at
 * level 1 instead of being thrown to the script. There is no parent attach step.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarParaPkgClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

import java.io.FileDescriptor;

public class IBinderClass{
	public static boolean Init(StarServiceClass In_Service, StarSrvGroupClass In_SrvGroup,
	boolean In_DumpInformationFlag)
	{
		final StarSrvGroupClass SrvGroup = In_SrvGroup;
        final StarServiceClass Service = In_Service;
		final boolean DumpInformationFlag = In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init IBinderClass");

		In_Service._GetObject("IBinderClass")._Assign(new StarObjectClass() {
		
			public void onCreateAndroid(StarObjectClass self) {
				StarObjectClass parent = (StarObjectClass) self._Get("_Parent");
                StarObjectClass activity = (StarObjectClass) self._Call("getActivity");

                // The binder is built from the instance's activity alone; unlike the view classes,
                // "iswrapobject" is not consulted.
                StarCLEIBinder ibinder = new StarCLEIBinder((Activity) WrapAndroidClass.GetAndroidObject(activity, "AndroidObject"), self, Service);
                WrapAndroidClass.SetAndroidObject(self, "AndroidObject", ibinder);
			}
			  
			public void dump(StarObjectClass self,StarObjectClass fd,StarParaPkgClass args) {
				IBinder ibinder = (IBinder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// Both the binder and the file descriptor object are required; dump does nothing
				// if either is null.
				if(ibinder==null || fd==null)
					return ;
				
				// The script argument package becomes a String array: "_Number" gives the count
				// and each entry is read by index and cast to String. For example, a package
				// holding two strings yields a two-element array. A non-string entry throws
				// ClassCastException, and a null package passes null to dump.
				String[] myargs=null;
				if(args!=null){
					int num=args._Getint("_Number");
					myargs=new String[num];
					for(int i=0;i<num;i++){
						myargs[i]=(String)args._Get(i);
					};
				};
				
				try{
					// The fd instance's stored object must unwrap to a java.io.FileDescriptor.
					ibinder.dump((FileDescriptor)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(fd,"AndroidObject")).GetAndroidObject(),myargs);
				}catch(RemoteException e){
					SrvGroup._PrintError(1,e.toString());
				};				
			}
			
			  
			public String getInterfaceDescriptor(StarObjectClass self) {
				IBinder ibinder = (IBinder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(ibinder==null) return null;
				try{
					return ibinder.getInterfaceDescriptor();
				}catch(RemoteException e){
					SrvGroup._PrintError(1,e.toString());
				};				
				// Reached only after a RemoteException was printed, so null means either no binder
				// or a failed remote call.
				return null;
			}

			  
			public boolean isBinderAlive(StarObjectClass self) {
				IBinder ibinder = (IBinder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(ibinder==null) return false;
				// Returns false when no binder is stored, the same as for a dead binder.
				return ibinder.isBinderAlive();
			};
			
			  
			public boolean pingBinder(StarObjectClass self) {
				IBinder ibinder = (IBinder)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(ibinder==null) return false;
				return ibinder.pingBinder();
			};
			
		});		
		
		return true;
	};

};
