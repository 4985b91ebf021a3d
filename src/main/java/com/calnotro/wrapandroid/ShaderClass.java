/*
 * Wraps android.graphics.Shader for script code. The static objectToStarObjectWithClass picks the
 * script class for a Shader from its runtime subclass, so callers get BitmapShaderClass,
 * LinearGradientClass and the like instead of the base ShaderClass. Init registers
 * onCreateAndroid, which stores a StarCLEShader holder under "AndroidObject". It also registers
 * two methods that pass a script Matrix object's wrapped android Matrix to the Shader's
 * local-matrix getter and setter.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Shader;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

//ShaderClass
public class ShaderClass {

	// StarObjectClass
	// public StarObjectClass objectToStarObjectWithClass(java.lang.Object object)
	public static StarObjectClass objectToStarObjectWithClass(StarSrvGroupClass SrvGroup,StarServiceClass Service,Object object,StarObjectClass parent){
		// Each known subclass is tested with instanceof before the fallback. Any other Shader
		// subclass, a non-Shader object or null matches none of them and is wrapped as plain
		// ShaderClass.
		StarObjectClass StarObject=null;
		if( object instanceof android.graphics.BitmapShader){
	    	StarObject=ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,Service,"BitmapShaderClass",object,parent);
	    }
		else if( object instanceof android.graphics.ComposeShader){
	    	StarObject=ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,Service,"ComposeShaderClass",object,parent);
	    }
		else if( object instanceof android.graphics.LinearGradient){
	    	StarObject=ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,Service,"LinearGradientClass",object,parent);
	    }
		else if( object instanceof android.graphics.RadialGradient){
	    	StarObject=ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,Service,"RadialGradientClass",object,parent);
	    }
		else if( object instanceof android.graphics.SweepGradient){
	    	StarObject=ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,Service,"SweepGradientClass",object,parent);
	    }
		else{
	    	// The parent argument is passed through unchanged in every branch.
	    	StarObject=ObjectBaseClass.objectToStarObjectWithClass(SrvGroup,Service,"ShaderClass",object,parent);
	    }		
		return StarObject;		
	}
	public static boolean Init(StarServiceClass In_Service, //StarService
			 StarSrvGroupClass  In_SrvGroup,                //StarSrvGroup
			 boolean In_DumpInformationFlag){
		final StarSrvGroupClass SrvGroup=In_SrvGroup;
		final  StarServiceClass Service=In_Service;
		final boolean DumpInformationFlag=In_DumpInformationFlag;
		WrapAndroidClass.DumpInformation(SrvGroup, DumpInformationFlag, "init ShaderClass");
		
		final StarObjectClass TempObject=Service._GetObject("ShaderClass");

		TempObject._Assign(new StarObjectClass()
		{
		    // StarObjectClass
		    // ShaderClass
		    // public ShaderClass()
		    public void onCreateAndroid(StarObjectClass self){
		    	StarObjectClass NativeObject=(StarObjectClass)self._Get("_Parent");
		    	StarObjectClass Activity=(StarObjectClass)self._Call("getActivity");
		    	StarCLEShader TempStarCLEShader=null;
		    	TempStarCLEShader=new StarCLEShader((Activity)WrapAndroidClass.GetAndroidObject(Activity,"AndroidObject"),self,Service);
		    	// The holder stored here is what getLocalMatrix and setLocalMatrix unwrap to reach
		    	// the Shader.
		    	WrapAndroidClass.SetAndroidObject(self,"AndroidObject",TempStarCLEShader);
		    }
		    // boolean
		    // public boolean getLocalMatrix(StarObjectClass localM);
		    public boolean getLocalMatrix(StarObjectClass self, StarObjectClass localM){
				Shader NativeObject=(Shader)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				// Returns false when no Shader is wrapped, so localM is left untouched.
				if(NativeObject==null) return false;
				Matrix MylocalM=null;
				if(localM!=null){
					MylocalM=(Matrix)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(localM,"AndroidObject")).GetAndroidObject();
				}
				// Android copies the shader's local matrix into the supplied Matrix and returns
				// whether that matrix is other than identity.
				return NativeObject.getLocalMatrix(MylocalM);
		    }
		    // void
		    // public void setLocalMatrix(StarObjectClass localM);
		    public void setLocalMatrix(StarObjectClass self, StarObjectClass localM){
				Shader NativeObject=(Shader)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).GetAndroidObject();
				if(NativeObject==null) return ;
				Matrix MylocalM=null;
				if(localM!=null)
					MylocalM=(Matrix)((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(localM,"AndroidObject")).GetAndroidObject();
				// A null localM clears the shader's local matrix and skips the reference steps
				// below.
				NativeObject.setLocalMatrix(MylocalM);
				// SetRef links the matrix's holder to this shader's holder, and decAndroidRef is
				// then called on the localM script object; this runs only after the Android setter
				// has taken the matrix.
				if(localM!=null){
					((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(self,"AndroidObject")).SetRef((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(localM,"AndroidObject"));
					localM._Call("decAndroidRef");
				}
		    }
		    
		});
		return true;
	}
}
