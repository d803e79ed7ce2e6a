/*
 * STAND-IN for the maker's common library class com.evtario.common.db.ConnectionManager, which can't be had:
 * a pool of JDBC connections, handed on to commons-dbcp.
 */
package com.evtario.common.db;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.dbcp.BasicDataSource;

public class ConnectionManager
{
    private final BasicDataSource m_pool = new BasicDataSource();

    public ConnectionManager(String user, String password, String url, String validationQuery, int maxConnections,
                             boolean autoCommit)
    {
        m_pool.setUsername(user);
        m_pool.setPassword(password);
        m_pool.setUrl(url);
        m_pool.setValidationQuery(validationQuery);
        m_pool.setMaxActive(maxConnections);
        m_pool.setDefaultAutoCommit(autoCommit);
    }

    public Connection getConnection() throws SQLException
    {
        return m_pool.getConnection();
    }
}
