/*
 * Exposes an Android MenuItem to the StarCore script layer by giving the service object named
 * MenuItemClass a set of handler methods. onCreateAndroid must run first: it builds a
 * StarCLEMenuItem holder for the script object and stores it in the "AndroidObject" slot, and
 * every other handler starts by reading that slot. Each getter and setter then checks that both
 * the holder and the MenuItem it wraps exist. If either is missing, it returns null, 0 or false,
 * or does nothing; otherwise it forwards the call to the MenuItem. onDestroyAndroid clears the
 * wrapped MenuItem, so later calls take those fallback paths.
 */
package com.calnotro.wrapandroid;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;

import com.calnotro.www.starcore.StarObjectClass;
import com.calnotro.www.starcore.StarServiceClass;
import com.calnotro.www.starcore.StarSrvGroupClass;

public class MenuItemClass
{

	/**
	 * Registers the handlers and returns true; _DumpInformationFlag is passed only to
	 * DumpInformation, which decides whether the init message is reported.
	 */
	public static boolean Init(StarServiceClass _Service, StarSrvGroupClass _SrvGroup, boolean _DumpInformationFlag)
	{

		// Final copies are needed so the anonymous handler object below can capture the group and
		// service.
		final StarSrvGroupClass SrvGroup = _SrvGroup;
		final StarServiceClass Service = _Service;

		WrapAndroidClass.DumpInformation(SrvGroup, _DumpInformationFlag, "init MenuItemClass");
        // The handlers are attached to the object fetched under the name MenuItemClass; each one
        // receives the calling script object as _This.
        Service._GetObject("MenuItemClass")._Assign(new StarObjectClass()
        {
            public void onCreateAndroid(StarObjectClass _This) {
				StarObjectClass ParentObject = (StarObjectClass) _This._Get("_Parent");
				// The activity comes from the script object's own getActivity call, and the
				// Android Activity is read from that object's AndroidObject slot.
				StarObjectClass ActivityObject = (StarObjectClass) _This._Call("getActivity");
                Activity _Activity = (Activity) WrapAndroidClass.GetAndroidObject(ActivityObject, "AndroidObject");

				// The holder is built with the activity, the script object and the service, so it
				// can reach all three later.
				StarCLEMenuItem MenuItemPtr = new StarCLEMenuItem(_Activity, _This, Service);
                // Until this line runs the slot is empty, so any handler called earlier sees a
                // null holder and returns its default.
                WrapAndroidClass.SetAndroidObject(_This, "AndroidObject", MenuItemPtr);
            }
            public void onDestroyAndroid(StarObjectClass _This) {
                StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        // Destroying an object whose create step never stored a holder does nothing.
		        if(MenuItemPtr==null)
		        {
			        return;
				}
				
				// Only the wrapped MenuItem is cleared and the holder stays in the slot, so later
				// calls find the holder but a null item and fall back to their defaults.
				MenuItemPtr.SetAndroidObject(null);

            }

            public String getAlphabeticShortcut(StarObjectClass _This) {
				StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return null;
				}

		        // The shortcut char comes back as a one-character string, for example 'q' becomes
		        // "q"; null means no item is bound.
		        char ResultC = ((MenuItem)(MenuItemPtr.GetAndroidObject())).getAlphabeticShortcut();
                return Character.toString(ResultC);
			}
            public int getGroupId(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        // 0 is returned both when no item is bound and when the item's real group id
			        // is 0, so a caller cannot tell these two cases apart from the value.
			        return 0;
				}

		     // The value is whatever group id the MenuItem was created with; nothing here changes
		     // it.
		     return ((MenuItem)(MenuItemPtr.GetAndroidObject())).getGroupId();

			}  
            public int getItemId(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        // As with the group id, 0 doubles as the no-item default and as a possible
			        // real item id.
			        return 0;
				}

		     return ((MenuItem)(MenuItemPtr.GetAndroidObject())).getItemId();

			}
            public String getNumericShortcut(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return null;
				}

		        // Converted in the same way as the alphabetic shortcut, for example '5' becomes
		        // "5".
		        char ResultC = ((MenuItem)(MenuItemPtr.GetAndroidObject())).getNumericShortcut();
                return Character.toString(ResultC);
			}
			
            public int getOrder(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        // The no-item default of 0 matches the lowest order value, so unbound items
			        // look like first-placed ones.
			        return 0;
				}

		     return ((MenuItem)(MenuItemPtr.GetAndroidObject())).getOrder();

			}
            public StarObjectClass getSubMenu(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return null;
				}

                   // If the item has no submenu, null is returned and any cached submenu wrapper
                   // keeps its previous binding.
                   SubMenu _Menu = ((MenuItem)(MenuItemPtr.GetAndroidObject())).getSubMenu();
                   if(_Menu==null)
                   {
                      return null;
                   }
                   // the wrapper object for the sub menu is created once and reused
                   if(MenuItemPtr.submenuobject==null)
                   {
                      // The wrapper is created through the service so it gets the SubMenuClass
                      // handlers, and it is kept on the holder for reuse by later calls.
                      MenuItemPtr.submenuobject = Service._GetObject("SubMenuClass")._New();
		   		   }
		   		   BasicAndroidInterface _INF = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(MenuItemPtr.submenuobject, "AndroidObject");
		   		   // The wrapper is rebound to the current SubMenu on every call, so it tracks the
		   		   // item's submenu even if that submenu changes.
		   		   _INF.SetAndroidObject(_Menu);
		   		   
                   return MenuItemPtr.submenuobject;
			}
            public String getTitle(StarObjectClass _This) {
                StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
                if (MenuItemPtr == null || (MenuItem) MenuItemPtr.GetAndroidObject() == null) 
                {
                    return null;
                }
                // getTitle yields a CharSequence, which is cast to String before it is handed back
                // to the script.
                return (String)((MenuItem) MenuItemPtr.GetAndroidObject()).getTitle();
            }
            public String getTitleCondensed(StarObjectClass _This) {
                StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
                if (MenuItemPtr == null || (MenuItem) MenuItemPtr.GetAndroidObject() == null) 
                {
                    return null;
                }
                // Returned in the same way as the full title, with null when no item is bound.
                return (String)((MenuItem) MenuItemPtr.GetAndroidObject()).getTitleCondensed();
            }

            public boolean hasSubMenu(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        // For every boolean query, false is both the no-item default and a real
			        // answer.
			        return false;
				}

		     return ((MenuItem)(MenuItemPtr.GetAndroidObject())).hasSubMenu();

			}
            public boolean isCheckable(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return false;
				}

		     // Reports whether the item can show a check mark, independent of whether it is
		     // currently checked.
		     return ((MenuItem)(MenuItemPtr.GetAndroidObject())).isCheckable();

			}
            public boolean isChecked(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return false;
				}

		     // Meaningful only together with isCheckable; a non-checkable item's checked state is
		     // read as is.
		     return ((MenuItem)(MenuItemPtr.GetAndroidObject())).isChecked();

			}
            public boolean isEnabled(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return false;
				}

		     return ((MenuItem)(MenuItemPtr.GetAndroidObject())).isEnabled();

			}
            public boolean isVisible(StarObjectClass _This) {
	            StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return false;
				}

		     return ((MenuItem)(MenuItemPtr.GetAndroidObject())).isVisible();

			}
			 
            // Only the first character of alphaChar is used, for example "xy" sets 'x'; the string
            // must therefore be non-null and non-empty.
            public void setAlphabeticShortcut(StarObjectClass _This, final String alphaChar) {
		        StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

		        ((MenuItem)(MenuItemPtr.GetAndroidObject())).setAlphabeticShortcut(alphaChar.charAt(0));

			}
			
            // Like every setter here, this returns silently when no item is bound, so calls made
            // before create or after destroy have no effect.
            public void setCheckable(StarObjectClass _This, boolean checkable) {
				StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				((MenuItem)(MenuItemPtr.GetAndroidObject())).setCheckable(checkable);
				
            }
			
            public void setChecked(StarObjectClass _This, boolean checked) {
				StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				((MenuItem)(MenuItemPtr.GetAndroidObject())).setChecked(checked);
				
            }
			
            // A disabled item stays visible; visibility is controlled separately by setVisible.
            public void setEnabled(StarObjectClass _This, boolean enabled) {
				StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				((MenuItem)(MenuItemPtr.GetAndroidObject())).setEnabled(enabled);
				
            }
			 
            // iconRes is an Android drawable resource id passed straight to the int overload of
            // MenuItem.setIcon.
            public void setIcon(StarObjectClass _This, int iconRes) {
				StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				((MenuItem)(MenuItemPtr.GetAndroidObject())).setIcon(iconRes);
				
            }
            // Overload taking a script object that wraps a Drawable: its AndroidObject slot must
            // hold a BasicAndroidInterface whose Android object is a Drawable.
            public void setIcon1(StarObjectClass _This, StarObjectClass _Icon) {
				StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				BasicAndroidInterface _INF = (BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_Icon, "AndroidObject");
				((MenuItem)(MenuItemPtr.GetAndroidObject())).setIcon((Drawable) _INF.GetAndroidObject());
				// the menu item keeps a reference to the icon, so the caller's reference is released
				((BasicAndroidInterface)WrapAndroidClass.GetAndroidObject(_This, "AndroidObject")).SetRef(_INF);
				// decAndroidRef runs only after SetRef has recorded the icon on the holder, so the
				// holder's reference exists before the caller's reference is dropped.
				_Icon._Call("decAndroidRef");
				
            }
			
            // Uses only the first character of numericChar, for example "12" sets '1'.
            public void setNumericShortcut(StarObjectClass _This, final String numericChar) {
		        StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

		        ((MenuItem)(MenuItemPtr.GetAndroidObject())).setNumericShortcut(numericChar.charAt(0));

			}
			 
            // Each string contributes its first character, numeric first and alphabetic second,
            // matching the argument order of MenuItem.setShortcut.
            public void setShortcut(StarObjectClass _This, final String numericChar, final String alphaChar) {
						StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				((MenuItem)(MenuItemPtr.GetAndroidObject())).setShortcut(numericChar.charAt(0), alphaChar.charAt(0));
			}
            // The String is passed as the CharSequence title.
            public void setTitle(StarObjectClass _This, final String title) {
						StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				((MenuItem)(MenuItemPtr.GetAndroidObject())).setTitle(title);
			}

            // The condensed title is stored separately from the full title set above.
            public void setTitleCondensed(StarObjectClass _This, final String title) {
						StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				((MenuItem)(MenuItemPtr.GetAndroidObject())).setTitleCondensed(title);
			}

            // The menu item's visible state is set directly from the boolean argument.
            public void setVisible(StarObjectClass _This, boolean visible) {
				StarCLEMenuItem MenuItemPtr = (StarCLEMenuItem) WrapAndroidClass.GetAndroidObject(_This, "AndroidObject");
		        if(MenuItemPtr==null||(MenuItem)MenuItemPtr.GetAndroidObject()==null)
		        {
			        return;
				}

				((MenuItem)(MenuItemPtr.GetAndroidObject())).setVisible(visible);
				
            }
         });
	
			
		// The shown registration steps report no failure, so true is returned unconditionally.
		return true;

	}

}
