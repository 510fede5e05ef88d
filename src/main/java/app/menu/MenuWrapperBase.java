/*
 * Wraps support menu items and submenus in platform MenuItem and SubMenu wrappers. It keeps one
 * cached wrapper per support object, so repeated calls return the same wrapper. The caches are
 * created on the first wrap, and objects that are not support types pass through unchanged. The
 * removal methods drop cached item wrappers but leave submenu wrappers in place.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

abstract class MenuWrapperBase {

    final Context context;

    MenuWrapperBase(Context context) {
        this.context = context;
    }

    /**
     * Keyed by the support object, with the wrapper as the value; stays null until the first wrap,
     * so every reader checks for null.
     */
    private SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    private SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem)menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleArrayMap<>();
            }
            // A cache hit returns the wrapper made earlier; only a miss creates and stores a new
            // one.
            menuItem = this.menuItemCache.get(supportMenuItem);
            if (menuItem == null) {
                menuItem = new MenuItemWrapperICS(this.context, supportMenuItem);
                this.menuItemCache.put(supportMenuItem, menuItem);
            }
        }
        return menuItem;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu)subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleArrayMap<>();
            }
            subMenu = this.subMenuCache.get(supportSubMenu);
            if (subMenu == null) {
                subMenu = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenuCache.put(supportSubMenu, subMenu);
            }
        }
        return subMenu;
    }

    final void clearCache() {
        if (this.menuItemCache != null) {
            this.menuItemCache.clear();
        }
        if (this.subMenuCache != null) {
            this.subMenuCache.clear();
        }
    }

    final void removeItemsByGroup(int groupId) {
        if (this.menuItemCache == null) {
            return;
        }

        // removeAt shifts later entries down, so i-- checks the same index again. With groups
        // [2,2,3] and groupId 2, index 0 is removed twice, then group 3 stays at index 0 and the
        // loop ends.
        for (int i = 0; i < this.menuItemCache.size(); i++) {
            int currentGroupId = this.menuItemCache.keyAt(i).getGroupId();
            if (currentGroupId == groupId) {
                this.menuItemCache.removeAt(i);
                i--;
            }
        }
    }

    final void removeItemById(int itemId) {
        if (this.menuItemCache == null) {
            return;
        }

        // Stops at the first match, so if several cached items share an id, only one wrapper is
        // removed.
        for (int i = 0; i < this.menuItemCache.size(); i++) {
            int currentId = this.menuItemCache.keyAt(i).getItemId();
            if (currentId == itemId) {
                this.menuItemCache.removeAt(i);
                break;
            }
        }
    }
}
