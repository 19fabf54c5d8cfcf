package com.dalvaza.mot.suggest;

import com.dalvaza.gni.GNI;
import com.dalvaza.gni.GNINativeObject;
import com.dalvaza.linguistic.MOTPool;
import com.dalvaza.mot.core.MOTPipe;

import java.io.IOException;

/**
 * Various ways of constructing: new Suggest(new
 * SuggestData(resourceDir().getAbsolutePath()), motPool, 10, 3, 2)
 * */
public class Suggest extends GNINativeObject {
    static {
        System.loadLibrary(GNI.getLibraryName("com.dalvaza.mot.suggest"));
    }

    //Class that contains key/value extra data
    public static class SuggestEntryExtraData {
        public String key;
        public String value;
    }

    // can be used to know how many real entries were returned
    public int getNbRes() {
        return _data.getNbRes();
    }

    /**
     * The pipe is taken from the pool before native init, so _init can use it. If acquiring the
     * pipe fails, the caller gets an Error, not an IOException.
     */
    public Suggest(SuggestData data, MOTPool pool, int minPattern1, int minPattern2, int maxDist, int timeout) throws IOException {
		_data = data;
		motPool = pool;
		try {
			_pipe = motPool.acquirePipe();
        } catch(Exception e) {
		    throw new Error("Could not acquire MOT Pipe", e);
        }

        try {
            _init(_data, minPattern1, minPattern2, maxDist, timeout, _pipe);
        } catch (IOException e) {
            // The pipe goes back to the pool when init fails, since no Suggest exists to close it
            // later. The cause is rewrapped in a new IOException.
            if (_pipe != null) {
                motPool.releasePipe(_pipe);
                _pipe = null;
            }
            throw new IOException(e);
        }
	}

	public Suggest(SuggestData data, MOTPool pool, int minPattern1, int minPattern2, int maxDist) throws IOException {
		// Uses the default timeout of 1000.
		this(data, pool, minPattern1, minPattern2, maxDist, 1000);
	}

	//Always use that method to retrieve results from a query
	public native int query(String query, int resultSize);

    //Retrieve secured results, using the user's tokens
    public native int secureQuery(String query, int resultSize, String[] users);

    //Retrieve the extra data associated with a result
	public native SuggestEntryExtraData[] getDecodedExtraData(int index);

	//Retrieve the next result associated with the current query
	public native String getResultExpr(int index);

	//Retrieve the context associated with the result we just Queried
	public native String getResultContext(int index);

	//Retrieve the score associated with the result we just Queried
	public native long getResultScore(int index);

	//Retrieve the distance associated with the result we just Queried
	public native int getResultDistance(int index);

	//Retrieve the position of the query in the result
	public native int getStartMatch(int index);

	//Retrieve the matching parts between the query and the result
	public native String getMatchedKey(int index);

	//Usefull for debugging
	public native void performEnum();

	private SuggestData _data;
	private MOTPipe _pipe;
	private MOTPool motPool;
	private native void _init(SuggestData data,int minPattern1,int minPattern2,int maxDist,int timeout, MOTPipe pipe) throws IOException;

	public void close() {
		// The pipe is nulled after release, so a repeated close does not return it to the pool
		// twice.
		if (_pipe != null) {
			motPool.releasePipe(_pipe);
			_pipe = null;
		}
		nativeFinalize();
	}
}
