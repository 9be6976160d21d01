/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work, not served). */
package androidx.work.impl;

import android.content.Context;

import app.work.WorkConfiguration;

import java.util.List;

public class WorkManagerImpl {
    public Context e;
    public WorkConfiguration f;
    public WorkDatabase g;
    public List i_2;
}
