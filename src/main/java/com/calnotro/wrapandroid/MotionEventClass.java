/*
 * Exposes an Android MotionEvent to script code through the service object named MotionEventClass,
 * whose handlers are the methods of the anonymous StarObjectClass assigned in Init, so they exist
 * only once Init has run. onCreateAndroid builds a StarCLEMotionEvent wrapper and stores it on the
 * script object under the key "AndroidObject". Each query method reads that same key, unwraps the
 * MotionEvent and forwards the call, answering 0 when nothing is attached. onDestroyAndroid
 * recycles the event and clears the wrapper's reference, after which every query takes the 0 path.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.view.MotionEvent;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class MotionEventClass {
	
	/**
	 * Installs the handlers on the service object and returns true; in_DumpInformationFlag is used
	 * only by the DumpInformation call below.
	 */
	public static boolean Init(final StarServiceClass in_Service, StarSrvGroupClass in_SrvGroup, boolean in_DumpInformationFlag)
	{
		WrapAndroidClass.DumpInformation(in_SrvGroup, in_DumpInformationFlag, "init MotionEventClass");
		
		// The anonymous object captures this reference and hands it to each StarCLEMotionEvent
		// built in onCreateAndroid.
		final StarServiceClass Service = in_Service;

		// Each method of the assigned object receives the script object as self, and any further
		// parameters come from the script call.
		Service._GetObject("MotionEventClass")._Assign(new StarObjectClass(){
			
			// Gets the hosting activity by calling the script method getActivity on self and
			// unwraps its Android Activity from the "AndroidObject" slot. It then stores a new
			// wrapper on self under that same key, which is the slot every query below reads.
			public void onCreateAndroid(StarObjectClass self)
			{
				StarObjectClass _Parent = (StarObjectClass)self._Get("_Parent");
				StarObjectClass MyActivity = (StarObjectClass)self._Call("getActivity", new Object[] {});
				
				StarCLEMotionEvent motionevent = new StarCLEMotionEvent((Activity)WrapAndroidClass.GetAndroidObject(MyActivity, "AndroidObject"), self, Service);
				WrapAndroidClass.SetAndroidObject(self, "AndroidObject", motionevent);	
			}
			
			
			// Recycling hands the MotionEvent back to Android, so it must not be read afterwards.
			// Clearing the wrapper's reference sends later queries to their null check instead of
			// the recycled event. A missing or already cleared wrapper makes this do nothing, so
			// it never recycles twice.
			public void onDestroyAndroid(StarObjectClass self)
			{	
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return;
				
				if(motionevent.GetAndroidObject() != null)
					((MotionEvent)motionevent.GetAndroidObject()).recycle();
					
				motionevent.SetAndroidObject(null);
			}

			
			// Maps a pointer id, which stays fixed for one finger, to its index in this event. The
			// fallback 0 is also a valid index, whereas MotionEvent itself reports an id it does
			// not hold as -1.
			public int findPointerIndex(StarObjectClass self, int pointerId)
			{
				// Each query repeats this two-step guard: self may have no wrapper, and the
				// wrapper may hold no event, as after onDestroyAndroid. Either case returns 0.
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).findPointerIndex(pointerId);
			}


			// Returns the raw action, which for multi-touch also carries the pointer index in its
			// upper bits. A second finger going down at index 1 gives ACTION_POINTER_DOWN 5 plus 1
			// shifted left by 8, that is 261, so callers mask with ACTION_MASK to get 5. The
			// fallback 0 equals ACTION_DOWN.
			public int getAction(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getAction();
			}


			// Id of the input device that produced the event.
			public int getDeviceId(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getDeviceId();
			}


			// Time of the gesture's first ACTION_DOWN, in SystemClock.uptimeMillis milliseconds;
			// it is the same for every event of one gesture.
			public long getDownTime(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getDownTime();
			}


			// Bit flags for the screen edges the touch reached; 0, the fallback, means none.
			public int getEdgeFlags(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getEdgeFlags();
			}


			// Uses the same time base as getDownTime, so an event time of 1250 against a down time
			// of 1000 means the gesture has lasted 250 ms.
			public long getEventTime(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getEventTime();
			}


			// pos indexes the samples batched into this event, oldest first, and must lie in 0 to
			// getHistorySize()-1. No range check is made here, so an out-of-range pos goes to
			// MotionEvent unchanged.
			public long getHistoricalEventTime(StarObjectClass self, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalEventTime(pos);
			}


			// Historical pressure of the first pointer, index 0.
			public float getHistoricalPressure(StarObjectClass self, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalPressure(pos);
			}


			// Like getHistoricalPressure, but for the pointer at pointerIndex, which must be below
			// getPointerCount(); pos has the same range.
			public float getHistoricalPressure1(StarObjectClass self, int pointerIndex, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalPressure(pointerIndex, pos);
			}


			public float getHistoricalSize(StarObjectClass self, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalSize(pos);
			}


			// Historical size of the pointer at pointerIndex, with pos ranged as above.
			public float getHistoricalSize1(StarObjectClass self, int pointerIndex, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalSize(pointerIndex, pos);
			}


			// With getX this replays the whole movement: for a history size of 2 the positions are
			// getHistoricalX(0), getHistoricalX(1), then getX.
			public float getHistoricalX(StarObjectClass self, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalX(pos);
			}


			// Historical X of the pointer at pointerIndex rather than the first pointer.
			public float getHistoricalX1(StarObjectClass self, int pointerIndex, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalX(pointerIndex, pos);
			}


			// Historical Y of the first pointer, using the same pos range.
			public float getHistoricalY(StarObjectClass self, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalY(pos);
			}


			// Historical Y of the pointer at pointerIndex.
			public float getHistoricalY1(StarObjectClass self, int pointerIndex, int pos)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistoricalY(pointerIndex, pos);
			}


			// Number of batched samples before the current one. It is 0 for events such as
			// ACTION_DOWN and also when no event is attached, so loops over the history then run
			// zero times.
			public int getHistorySize(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getHistorySize();
			}


			// Bit state of modifier keys such as Shift held during the event.
			public int getMetaState(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    
				return ((MotionEvent)motionevent.GetAndroidObject()).getMetaState();
			}


			// A real MotionEvent has at least one pointer, so 0 here shows that no event is
			// attached.
			public int getPointerCount(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getPointerCount();
			}


			// Inverse of findPointerIndex: an index can shift as other fingers lift, while the id
			// it returns stays with its finger.
			public int getPointerId(StarObjectClass self, int pointerIndex)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getPointerId(pointerIndex);
			}


			// Pressure of the first pointer, index 0.
			public float getPressure(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getPressure();
			}


			// Pressure of the pointer at pointerIndex.
			public float getPressure1(StarObjectClass self, int pointerIndex)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getPressure(pointerIndex);
			}


			// Position in screen coordinates, unlike getX, which is in the coordinates of the view
			// that received the event.
			public float getRawX(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getRawX();
			}


			// Screen-based Y, the counterpart of getRawX.
			public float getRawY(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getRawY();
			}


			// Touch size of the first pointer.
			public float getSize(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getSize();
			}


			// Touch size of the pointer at pointerIndex.
			public float getSize1(StarObjectClass self, int pointerIndex)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getSize(pointerIndex);
			}


			// X of the first pointer, index 0, in the receiving view's coordinates.
			public float getX(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getX();
			}


			// X of the pointer at pointerIndex, which must be below getPointerCount().
			public float getX1(StarObjectClass self, int pointerIndex)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getX(pointerIndex);
			}


			// Multiplying getX by this factor gives the device's raw X value; for example, 120.5
			// with a precision of 2 gives 241.
			public float getXPrecision(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getXPrecision();
			}


			// Y of the first pointer in view coordinates.
			public float getY(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getY();
			}


			// Y of the pointer at pointerIndex.
			public float getY1(StarObjectClass self, int pointerIndex)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getY(pointerIndex);
			}


			// Scale for Y values, used like getXPrecision.
			public float getYPrecision(StarObjectClass self)
			{				
				StarCLEMotionEvent motionevent = (StarCLEMotionEvent)WrapAndroidClass.GetAndroidObject(self, "AndroidObject");
				if(motionevent == null)
					return 0;			
				if(motionevent.GetAndroidObject() == null)
					return 0;
	    		
				return((MotionEvent)motionevent.GetAndroidObject()).getYPrecision();
			}


		});

		// Returns true unconditionally; nothing above produces a false result.
		return true;
	}



}
