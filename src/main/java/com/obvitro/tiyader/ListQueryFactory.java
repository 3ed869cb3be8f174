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
        // IsIlanlari lists everyone's postings, newest first, so it takes no "user" constraint.
        if (listType.equalsIgnoreCase("IsIlanlari")) {
            query.a("user");
            query.c("createdAt");
            CustomCloudListAdapter.currentListType = listType;
        } else if (listType.equalsIgnoreCase("CozumOrtaklarimiz") || listType.equalsIgnoreCase("Duyurular")) {
            // These two types get no user constraint either. Every other type is tied to the
            // current user's object.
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
