/*
 * Hooks called at the start and end of the export, sort, computation and build phases;
 * SuggestCompiler.compile calls the computation and build pairs in that order.
 */
package com.dalvaza.mot.suggest;

public interface SuggestBuildCallback {
    void onExportStart();
    void onExportEnd(long exportCount, long truncateCount, long dropCount);

    void onSortStart();
    void onSortEnd();

    void onComputationStart();
    /**
     * compile passes the native entry count read right after the sort finishes.
     */
    void onComputationEnd(long entryCount);

    void onBuildStart();
    void onBuildEnd();

    /**
     * Shared no-op implementation that the compile overloads without a callback pass in.
     */
    SuggestBuildCallback emptyCallback = new SuggestBuildCallback() {
        @Override
        public void onExportStart() {

        }

        @Override
        public void onExportEnd(long exportCount, long truncateCount, long dropCount) {

        }


        @Override
        public void onSortStart() {

        }

        @Override
        public void onSortEnd() {

        }

        @Override
        public void onComputationStart() {

        }

        @Override
        public void onComputationEnd(long entryCount) {

        }

        @Override
        public void onBuildStart() {

        }

        @Override
        public void onBuildEnd() {

        }
    };
}
