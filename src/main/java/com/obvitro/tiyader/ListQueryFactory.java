package com.obvitro.tiyader;

import com.parse.hv;
import com.parse.kt;
import com.parse.lw;
import com.parse.ns;

/**
 * Builds the query for one list type and stores the type in
 * CustomCloudListAdapter.currentListType. The adapter reads that static to pick the layout and the
 * fields.
 */
class ListQueryFactory implements lw<hv> {
    private final String listType;

    ListQueryFactory(String listType) {
        this.listType = listType;
    }

    @Override
    public kt a() {
        kt query = new kt(listType);
        // IsIlanlari is not in the next condition, so it also gets the else branch's "user"
        // constraint.
        if (listType.equalsIgnoreCase("IsIlanlari")) {
            query.a("user");
            query.c("createdAt");
            CustomCloudListAdapter.currentListType = listType;
        }
        // These two types get no user constraint. Every other type is tied to the current user's
        // object.
        if (listType.equalsIgnoreCase("CozumOrtaklarimiz") || listType.equalsIgnoreCase("Duyurular")) {
            query.c("createdAt");
            CustomCloudListAdapter.currentListType = listType;
        }else {
            // ns.i() must be non-null here, otherwise this throws NullPointerException.
            hv curUserObj = hv.a("_User", ns.i().w());
            query.a("user", curUserObj);
            CustomCloudListAdapter.currentListType = listType;
        }
        return query;
    }
}
