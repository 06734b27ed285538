/*
 * Stand-in for FirebaseUI's FirebaseRecyclerOptions (com.firebaseui:firebase-ui-database, which
 * needs firebase-database and so can't be used): the database path a FirebaseRecyclerAdapter
 * lists and the model class its rows are read into.
 */
package com.firebase.ui.database;

import unnamed.DatabaseReference;

public class FirebaseRecyclerOptions<T> {
    final DatabaseReference query;
    final Class<T> modelClass;

    FirebaseRecyclerOptions(DatabaseReference query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }

    public static class Builder<T> {
        private DatabaseReference query;
        private Class<T> modelClass;

        public Builder<T> setQuery(DatabaseReference query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(query, modelClass);
        }
    }
}
