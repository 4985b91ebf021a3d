/*
 * Starts the wrapper library for one service group. Init imports the service description, prepares
 * AsyncTaskDownload and then runs every script class's static Init, each of which attaches Java
 * handlers to one named script class and may print a trace line through DumpInformation. Those
 * handlers use GetAndroidObject and SetAndroidObject to keep each script object's Java counterpart
 * under a string key, usually "AndroidObject". That one key is what ties wrappers, Activities and
 * views together across all classes.
 */
package com.calnotro.wrapandroid;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

/**
 * The library's entry point and the helpers that every XxxClass uses.
 */
public class WrapAndroidClass {
	/**
	 * The start: builds the service from ServiceDescClass.mystr, readies AsyncTaskDownload and
	 * registers the handlers of every script class, base classes first. Returns the service, or
	 * null when the description can not be read.
	 */
	public static StarServiceClass Init(StarSrvGroupClass SrvGroup, boolean DumpInformationFlag) {
		// The whole set of script classes comes from the XML description in
		// ServiceDescClass.mystr, imported into the given group.
		StarServiceClass Service = SrvGroup._ImportServiceFromXmlBuf(ServiceDescClass.mystr);
		if( Service == null )
			return null;
		// This runs only after a successful import and before any script class gets its handlers;
		// it is called again on every call of Init.
		AsyncTaskDownload.init();
		// With DumpInformationFlag true, each Init prints its own line, such as "init ViewClass"
		// for ViewClass.Init, through SrvGroup._Print, so the printed trace follows exactly the
		// order of the calls below.
		AndroidBaseClass.Init(Service, SrvGroup, DumpInformationFlag);
		ObjectBaseClass.Init(Service, SrvGroup, DumpInformationFlag);
		// ViewClass and ActivityClass are set up with the two base classes, ahead of the
		// alphabetical list rather than in their alphabetical slots.
		ViewClass.Init(Service, SrvGroup, DumpInformationFlag);
		// Handlers such as those of ViewClass, TextViewClass and WebViewClass look up the script's
		// activity object and read its Android Activity under "AndroidObject". If that key is
		// empty when such an object is created, its wrapper is built with a null Activity.
		ActivityClass.Init(Service, SrvGroup, DumpInformationFlag);
		// From here on the calls are sorted by character code, so capitals come before lower case
		// (AbsSpinnerClass before AbsoluteLayoutClass) and a letter before an underscore
		// (AlertDialogClass before AlertDialog_BuilderClass). A new class goes into its slot by
		// the same rule.
		AbsListViewClass.Init(Service, SrvGroup, DumpInformationFlag);
		AbsSeekBarClass.Init(Service, SrvGroup, DumpInformationFlag);
		AbsSpinnerClass.Init(Service, SrvGroup, DumpInformationFlag);
		AbsoluteLayoutClass.Init(Service, SrvGroup, DumpInformationFlag);
		AccelerateDecelerateInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		AccelerateInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		AdapterClass.Init(Service, SrvGroup, DumpInformationFlag);
		AdapterContextMenuInfoClass.Init(Service, SrvGroup, DumpInformationFlag);
		AdapterViewClass.Init(Service, SrvGroup, DumpInformationFlag);
		AlarmManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		AlertDialogClass.Init(Service, SrvGroup, DumpInformationFlag);
		AlertDialog_BuilderClass.Init(Service, SrvGroup, DumpInformationFlag);
		AlphaAnimationClass.Init(Service, SrvGroup, DumpInformationFlag);
		AndroidConstantClass.Init(Service, SrvGroup, DumpInformationFlag);
		AnimationClass.Init(Service, SrvGroup, DumpInformationFlag);
		AnimationSetClass.Init(Service, SrvGroup, DumpInformationFlag);
		AnimationUtilsClass.Init(Service, SrvGroup, DumpInformationFlag);
		AnticipateInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		AnticipateOvershootInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		AssetFileDescriptorClass.Init(Service, SrvGroup, DumpInformationFlag);
		AssetManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		AudioManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		BaseAdapterClass.Init(Service, SrvGroup, DumpInformationFlag);
		BaseExpandableListAdapterClass.Init(Service, SrvGroup, DumpInformationFlag);
		BaseInputConnectionClass.Init(Service, SrvGroup, DumpInformationFlag);
		BitmapClass.Init(Service, SrvGroup, DumpInformationFlag);
		BitmapFactory_OptionsClass.Init(Service, SrvGroup, DumpInformationFlag);
		BitmapShaderClass.Init(Service, SrvGroup, DumpInformationFlag);
		BlurMaskFilterClass.Init(Service, SrvGroup, DumpInformationFlag);
		BounceInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		BroadcastReceiverClass.Init(Service, SrvGroup, DumpInformationFlag);
		BundleClass.Init(Service, SrvGroup, DumpInformationFlag);
		ButtonClass.Init(Service, SrvGroup, DumpInformationFlag);
		ByteArrayInputStreamClass.Init(Service, SrvGroup, DumpInformationFlag);
		ByteArrayOutputStreamClass.Init(Service, SrvGroup, DumpInformationFlag);
		CalendarClass.Init(Service, SrvGroup, DumpInformationFlag);
		CanvasClass.Init(Service, SrvGroup, DumpInformationFlag);
		CdmaCellLocationClass.Init(Service, SrvGroup, DumpInformationFlag);
		ColorFilterClass.Init(Service, SrvGroup, DumpInformationFlag);
		ColorMatrixColorFilterClass.Init(Service, SrvGroup, DumpInformationFlag);
		ColorStateListClass.Init(Service, SrvGroup, DumpInformationFlag);
		CommonDataKinds_EmailClass.Init(Service, SrvGroup, DumpInformationFlag);
		CommonDataKinds_PhoneClass.Init(Service, SrvGroup, DumpInformationFlag);
		ComponentNameClass.Init(Service, SrvGroup, DumpInformationFlag);
		ComposePathEffectClass.Init(Service, SrvGroup, DumpInformationFlag);
		ComposeShaderClass.Init(Service, SrvGroup, DumpInformationFlag);
		CompoundButtonClass.Init(Service, SrvGroup, DumpInformationFlag);
		ConfigurationClass.Init(Service, SrvGroup, DumpInformationFlag);
		ConnectivityManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContactsContract_ContactsClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContactsContract_PhoneLookupClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContentObserverClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContentResolverClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContentUrisClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContentValuesClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContextMenuClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContextMenuInfoClass.Init(Service, SrvGroup, DumpInformationFlag);
		ContextWrapperClass.Init(Service, SrvGroup, DumpInformationFlag);
		CornerPathEffectClass.Init(Service, SrvGroup, DumpInformationFlag);
		CriteriaClass.Init(Service, SrvGroup, DumpInformationFlag);
		CursorAdapterClass.Init(Service, SrvGroup, DumpInformationFlag);
		CursorClass.Init(Service, SrvGroup, DumpInformationFlag);
		CycleInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		DashPathEffectClass.Init(Service, SrvGroup, DumpInformationFlag);
		DataSetObserverClass.Init(Service, SrvGroup, DumpInformationFlag);
		DateClass.Init(Service, SrvGroup, DumpInformationFlag);
		DatePickerDialogClass.Init(Service, SrvGroup, DumpInformationFlag);
		DecelerateInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		DialogClass.Init(Service, SrvGroup, DumpInformationFlag);
		DigitalClockClass.Init(Service, SrvGroup, DumpInformationFlag);
		DiscretePathEffectClass.Init(Service, SrvGroup, DumpInformationFlag);
		DisplayClass.Init(Service, SrvGroup, DumpInformationFlag);
		DisplayMetricsClass.Init(Service, SrvGroup, DumpInformationFlag);
		DrawableClass.Init(Service, SrvGroup, DumpInformationFlag);
		EditTextClass.Init(Service, SrvGroup, DumpInformationFlag);
		EditableClass.Init(Service, SrvGroup, DumpInformationFlag);
		EditorClass.Init(Service, SrvGroup, DumpInformationFlag);
		EditorInfoClass.Init(Service, SrvGroup, DumpInformationFlag);
		EmbossMaskFilterClass.Init(Service, SrvGroup, DumpInformationFlag);
		EnvironmentClass.Init(Service, SrvGroup, DumpInformationFlag);
		ExpandableListContextMenuInfoClass.Init(Service, SrvGroup, DumpInformationFlag);
		ExpandableListViewClass.Init(Service, SrvGroup, DumpInformationFlag);
		FileClass.Init(Service, SrvGroup, DumpInformationFlag);
		FileInputStreamClass.Init(Service, SrvGroup, DumpInformationFlag);
		FileOutputStreamClass.Init(Service, SrvGroup, DumpInformationFlag);
		FrameLayoutClass.Init(Service, SrvGroup, DumpInformationFlag);
		GalleryClass.Init(Service, SrvGroup, DumpInformationFlag);
		GestureDetectorClass.Init(Service, SrvGroup, DumpInformationFlag);
		GpsSatelliteClass.Init(Service, SrvGroup, DumpInformationFlag);
		GpsStatusClass.Init(Service, SrvGroup, DumpInformationFlag);
		GradientDrawableClass.Init(Service, SrvGroup, DumpInformationFlag);
		GregorianCalendarClass.Init(Service, SrvGroup, DumpInformationFlag);
		GsmCellLocationClass.Init(Service, SrvGroup, DumpInformationFlag);
		HorizontalScrollViewClass.Init(Service, SrvGroup, DumpInformationFlag);
		IBinderClass.Init(Service, SrvGroup, DumpInformationFlag);
		ImageButtonClass.Init(Service, SrvGroup, DumpInformationFlag);
		ImageSwitcherClass.Init(Service, SrvGroup, DumpInformationFlag);
		InputConnectionClass.Init(Service, SrvGroup, DumpInformationFlag);
		InputMethodManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		InputStreamClass.Init(Service, SrvGroup, DumpInformationFlag);
		IntentClass.Init(Service, SrvGroup, DumpInformationFlag);
		IntentFilterClass.Init(Service, SrvGroup, DumpInformationFlag);
		InterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		IterableObjectClass.Init(Service, SrvGroup, DumpInformationFlag);
		JsPromptResultClass.Init(Service, SrvGroup, DumpInformationFlag);
		JsResultClass.Init(Service, SrvGroup, DumpInformationFlag);
		KeyEventClass.Init(Service, SrvGroup, DumpInformationFlag);
		LayoutInflaterClass.Init(Service, SrvGroup, DumpInformationFlag);
		LightingColorFilterClass.Init(Service, SrvGroup, DumpInformationFlag);
		LinearGradientClass.Init(Service, SrvGroup, DumpInformationFlag);
		LinearInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		LinearLayoutClass.Init(Service, SrvGroup, DumpInformationFlag);
		ListActivityClass.Init(Service, SrvGroup, DumpInformationFlag);
		ListObjectClass.Init(Service, SrvGroup, DumpInformationFlag);
		ListViewClass.Init(Service, SrvGroup, DumpInformationFlag);
		LocaleClass.Init(Service, SrvGroup, DumpInformationFlag);
		LocationClass.Init(Service, SrvGroup, DumpInformationFlag);
		LocationManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		LocationProviderClass.Init(Service, SrvGroup, DumpInformationFlag);
		MaskFilterClass.Init(Service, SrvGroup, DumpInformationFlag);
		MediaControllerClass.Init(Service, SrvGroup, DumpInformationFlag);
		MediaPlayerClass.Init(Service, SrvGroup, DumpInformationFlag);
		MenuItemClass.Init(Service, SrvGroup, DumpInformationFlag);
		MotionEventClass.Init(Service, SrvGroup, DumpInformationFlag);
		NetworkInfoClass.Init(Service, SrvGroup, DumpInformationFlag);
		NotificationClass.Init(Service, SrvGroup, DumpInformationFlag);
		NotificationManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		ObjectsClass.Init(Service, SrvGroup, DumpInformationFlag);
		OsBuildClass.Init(Service, SrvGroup, DumpInformationFlag);
		OutputStreamClass.Init(Service, SrvGroup, DumpInformationFlag);
		OvalShapeClass.Init(Service, SrvGroup, DumpInformationFlag);
		OvershootInterpolatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		PaintClass.Init(Service, SrvGroup, DumpInformationFlag);
		PathClass.Init(Service, SrvGroup, DumpInformationFlag);
		PathDashPathEffectClass.Init(Service, SrvGroup, DumpInformationFlag);
		PathEffectClass.Init(Service, SrvGroup, DumpInformationFlag);
		PendingIntentClass.Init(Service, SrvGroup, DumpInformationFlag);
		ProgressDialogClass.Init(Service, SrvGroup, DumpInformationFlag);
		QuickContactBadgeClass.Init(Service, SrvGroup, DumpInformationFlag);
		RadialGradientClass.Init(Service, SrvGroup, DumpInformationFlag);
		RadioButtonClass.Init(Service, SrvGroup, DumpInformationFlag);
		RadioGroupClass.Init(Service, SrvGroup, DumpInformationFlag);
		RemoteViewsClass.Init(Service, SrvGroup, DumpInformationFlag);
		ResourceCursorAdapterClass.Init(Service, SrvGroup, DumpInformationFlag);
		ResourcesClass.Init(Service, SrvGroup, DumpInformationFlag);
		RingtoneClass.Init(Service, SrvGroup, DumpInformationFlag);
		RingtoneManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		RotateAnimationClass.Init(Service, SrvGroup, DumpInformationFlag);
		ScaleAnimationClass.Init(Service, SrvGroup, DumpInformationFlag);
		SensorClass.Init(Service, SrvGroup, DumpInformationFlag);
		SensorEventClass.Init(Service, SrvGroup, DumpInformationFlag);
		SensorManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		SetObjectClass.Init(Service, SrvGroup, DumpInformationFlag);
		ShaderClass.Init(Service, SrvGroup, DumpInformationFlag);
		SharedPreferencesClass.Init(Service, SrvGroup, DumpInformationFlag);
		SimpleCursorAdapterClass.Init(Service, SrvGroup, DumpInformationFlag);
		SimplePackageManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		SimpleTimeZoneClass.Init(Service, SrvGroup, DumpInformationFlag);
		SlidingDrawerClass.Init(Service, SrvGroup, DumpInformationFlag);
		SmsManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		SmsMessageClass.Init(Service, SrvGroup, DumpInformationFlag);
		SpinnerClass.Init(Service, SrvGroup, DumpInformationFlag);
		StateListDrawableClass.Init(Service, SrvGroup, DumpInformationFlag);
		StringHashMapClass.Init(Service, SrvGroup, DumpInformationFlag);
		// SubMenuClass, TextViewClass and TypefaceClass each attach only onCreateAndroid, which
		// stores a StarCLE wrapper under "AndroidObject" for every new object of that class.
		SubMenuClass.Init(Service, SrvGroup, DumpInformationFlag);
		SweepGradientClass.Init(Service, SrvGroup, DumpInformationFlag);
		SystemClockClass.Init(Service, SrvGroup, DumpInformationFlag);
		TabContentFactoryClass.Init(Service, SrvGroup, DumpInformationFlag);
		TabHostClass.Init(Service, SrvGroup, DumpInformationFlag);
		TabSpecClass.Init(Service, SrvGroup, DumpInformationFlag);
		TelephonyManagerClass.Init(Service, SrvGroup, DumpInformationFlag);
		TextSwitcherClass.Init(Service, SrvGroup, DumpInformationFlag);
		TextViewClass.Init(Service, SrvGroup, DumpInformationFlag);
		TimePickerClass.Init(Service, SrvGroup, DumpInformationFlag);
		TimePickerDialogClass.Init(Service, SrvGroup, DumpInformationFlag);
		TimeZoneClass.Init(Service, SrvGroup, DumpInformationFlag);
		ToggleButtonClass.Init(Service, SrvGroup, DumpInformationFlag);
		TranslateAnimationClass.Init(Service, SrvGroup, DumpInformationFlag);
		TwoLineListItemClass.Init(Service, SrvGroup, DumpInformationFlag);
		TypedArrayClass.Init(Service, SrvGroup, DumpInformationFlag);
		TypedValueClass.Init(Service, SrvGroup, DumpInformationFlag);
		TypefaceClass.Init(Service, SrvGroup, DumpInformationFlag);
		UriClass.Init(Service, SrvGroup, DumpInformationFlag);
		UriMatcherClass.Init(Service, SrvGroup, DumpInformationFlag);
		Uri_BuilderClass.Init(Service, SrvGroup, DumpInformationFlag);
		ViewAnimatorClass.Init(Service, SrvGroup, DumpInformationFlag);
		ViewConfigurationClass.Init(Service, SrvGroup, DumpInformationFlag);
		ViewFactoryClass.Init(Service, SrvGroup, DumpInformationFlag);
		ViewFlipperClass.Init(Service, SrvGroup, DumpInformationFlag);
		ViewGroupClass.Init(Service, SrvGroup, DumpInformationFlag);
		ViewGroup_LayoutParamsClass.Init(Service, SrvGroup, DumpInformationFlag);
		ViewSwitcherClass.Init(Service, SrvGroup, DumpInformationFlag);
		// WebChromeClientClass and WebViewClientClass, on either side of WebViewClass, own the
		// script objects whose "AndroidObject" wrappers WebViewClass's two setters read their
		// Android clients from.
		WebChromeClientClass.Init(Service, SrvGroup, DumpInformationFlag);
		WebViewClass.Init(Service, SrvGroup, DumpInformationFlag);
		WebViewClientClass.Init(Service, SrvGroup, DumpInformationFlag);
		WindowManager_LayoutParamsClass.Init(Service, SrvGroup, DumpInformationFlag);
		XmlResourceParserClass.Init(Service, SrvGroup, DumpInformationFlag);
		ZoomButtonClass.Init(Service, SrvGroup, DumpInformationFlag);
		// The results of the Init calls are not checked, so the service comes back whatever they
		// return; every Init shown here returns true.
		return Service;
	}

	/**
	 * The Java object kept for a script object under a key, usually "AndroidObject"; null when
	 * none is kept.
	 */
	public static Object GetAndroidObject(StarObjectClass Object, String Name) {
		// A null script object gives null instead of an exception, so a caller can pass the result
		// of a lookup or getActivity straight in, and a cast to Activity then simply yields null.
		if( Object == null )
			return null;
		// The value comes back as a plain Object; callers cast it to what they expect for that
		// key, such as Activity for an activity object or BasicAndroidInterface for a view, web
		// view or client object.
		return Object._Get(Name);
	}

	/** Keeps Value for the script object under the key; null lets it go. */
	public static void SetAndroidObject(StarObjectClass Object, String Name, Object Value) {
		// Unlike GetAndroidObject, this has no null check, so Object must not be null. The shown
		// handlers call it once per object, in onCreateAndroid, to store the wrapper they have
		// just built.
		Object._Set(Name, Value);
	}

	/** Prints Info through the group when DumpInformationFlag is true. */
	public static void DumpInformation(StarSrvGroupClass SrvGroup, boolean DumpInformationFlag, String Info) {
		// When the flag is false, SrvGroup is not touched at all, so it may then be null without
		// harm.
		if( DumpInformationFlag )
			SrvGroup._Print(Info);
	}
}
