package app.listeners;

import c.d.c.d0.a_2;

import com.renlelix.net.SeriesActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SeriesListType extends a_2<ArrayList<HashMap<String, Object>>> {
    public final SeriesActivity activity;

    public SeriesListType(SeriesActivity activity) {
        this.activity = activity;
    }
}
