package com.obvitro.tiyader;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;
import com.parse.ParseUser;

/**
 * Builds the query for one list type and stores the type in
 * CustomCloudListAdapter.currentListType. The adapter reads that static to pick the layout and the
 * fields.
 */
class ListQueryFactory implements ParseQueryAdapter.QueryFactory<ParseObject> {
    private final String listType;

    ListQueryFactory(String listType) {
        this.listType = listType;
    }

    @Override
    public ParseQuery<ParseObject> create() {
        ParseQuery<ParseObject> query = new ParseQuery<ParseObject>(listType);
        // IsIlanlari lists everyone's postings, newest first, so it takes no "user" constraint.
        if (listType.equalsIgnoreCase("IsIlanlari")) {
            query.include("user");
            query.orderByDescending("createdAt");
            CustomCloudListAdapter.currentListType = listType;
        } else if (listType.equalsIgnoreCase("CozumOrtaklarimiz") || listType.equalsIgnoreCase("Duyurular")) {
            // These two types get no user constraint either. Every other type is tied to the
            // current user's object.
            query.orderByDescending("createdAt");
            CustomCloudListAdapter.currentListType = listType;
        }else {
            // ParseUser.getCurrentUser() must be non-null here, otherwise this throws NullPointerException.
            ParseObject curUserObj = ParseObject.createWithoutData("_User", ParseUser.getCurrentUser().getObjectId());
            query.whereEqualTo("user", curUserObj);
            CustomCloudListAdapter.currentListType = listType;
        }
        return query;
    }
}
