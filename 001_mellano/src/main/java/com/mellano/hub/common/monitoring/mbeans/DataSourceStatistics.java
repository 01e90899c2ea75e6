/*
 * Exposes a c3p0 PooledDataSource's pool statistics over JMX. Each getter of
 * DataSourceStatisticsMBean is forwarded to the same-named method on the wrapped pool. Nothing is
 * cached or computed here, so every attribute read shows the pool's state at that moment. Any
 * SQLException the pool throws reaches the JMX caller unchanged. The class and interface names
 * follow the standard MBean pattern of Name plus "MBean", which lets JMX introspection derive one
 * read-only attribute per getter.
 */
package com.mellano.hub.common.monitoring.mbeans;

import com.mchange.v2.c3p0.PooledDataSource;

import java.sql.SQLException;

public class DataSourceStatistics implements DataSourceStatisticsMBean {

    /**
     * The pool whose counters are read on every attribute access; it is set once in the
     * constructor and never replaced.
     */
    private PooledDataSource pooledDataSource;

    /**
     * No null check is done, so a null pool only shows up as a NullPointerException on the first
     * attribute read.
     */
    public DataSourceStatistics(PooledDataSource pooledDataSource) {
        this.pooledDataSource = pooledDataSource;
    }

    @Override
    public int getNumConnectionsDefaultUser() throws SQLException {
        // The DefaultUser getters read the pool kept for the data source's default credentials,
        // not totals summed across every user pool.
        return pooledDataSource.getNumConnectionsDefaultUser();
    }

    @Override
    public int getNumIdleConnectionsDefaultUser() throws SQLException {
        return pooledDataSource.getNumIdleConnectionsDefaultUser();
    }

    @Override
    public int getNumBusyConnectionsDefaultUser() throws SQLException {
        return pooledDataSource.getNumBusyConnectionsDefaultUser();
    }

    @Override
    public int getNumUnclosedOrphanedConnectionsDefaultUser() throws SQLException {
        return pooledDataSource.getNumUnclosedOrphanedConnectionsDefaultUser();
    }

    @Override
    public int getStatementCacheNumStatementsDefaultUser() throws SQLException {
        return pooledDataSource.getStatementCacheNumStatementsDefaultUser();
    }

    @Override
    public int getStatementCacheNumCheckedOutDefaultUser() throws SQLException {
        return pooledDataSource.getStatementCacheNumCheckedOutDefaultUser();
    }

    @Override
    public int getStatementCacheNumConnectionsWithCachedStatementsDefaultUser() throws SQLException {
        return pooledDataSource.getStatementCacheNumConnectionsWithCachedStatementsDefaultUser();
    }

    @Override
    public long getStartTimeMillisDefaultUser() throws SQLException {
        return pooledDataSource.getStartTimeMillisDefaultUser();
    }

    @Override
    public long getUpTimeMillisDefaultUser() throws SQLException {
        return pooledDataSource.getUpTimeMillisDefaultUser();
    }

    @Override
    public long getNumFailedCheckinsDefaultUser() throws SQLException {
        return pooledDataSource.getNumFailedCheckinsDefaultUser();
    }

    @Override
    public long getNumFailedCheckoutsDefaultUser() throws SQLException {
        return pooledDataSource.getNumFailedCheckoutsDefaultUser();
    }

    @Override
    public long getNumFailedIdleTestsDefaultUser() throws SQLException {
        return pooledDataSource.getNumFailedIdleTestsDefaultUser();
    }

    @Override
    public float getEffectivePropertyCycleDefaultUser() throws SQLException {
        return pooledDataSource.getEffectivePropertyCycleDefaultUser();
    }

    @Override
    public int getNumThreadsAwaitingCheckoutDefaultUser() throws SQLException {
        return pooledDataSource.getNumThreadsAwaitingCheckoutDefaultUser();
    }

    @Override
    public int getThreadPoolSize() throws SQLException {
        // The thread-pool figures take no user qualifier, unlike the DefaultUser getters above,
        // and describe one pool shared by the whole data source.
        return pooledDataSource.getThreadPoolSize();
    }

    @Override
    public int getThreadPoolNumActiveThreads() throws SQLException {
        return pooledDataSource.getThreadPoolNumActiveThreads();
    }

    @Override
    public int getThreadPoolNumIdleThreads() throws SQLException {
        return pooledDataSource.getThreadPoolNumIdleThreads();
    }

    @Override
    public int getThreadPoolNumTasksPending() throws SQLException {
        return pooledDataSource.getThreadPoolNumTasksPending();
    }

    /**
     * Counts the per-user pools the data source currently holds, one for each distinct set of
     * credentials it has been asked for.
     */
    @Override
    public int getNumUserPools() throws SQLException {
        return pooledDataSource.getNumUserPools();
    }

    @Override
    public int getNumHelperThreads() throws SQLException {
        return pooledDataSource.getNumHelperThreads();
    }
}
