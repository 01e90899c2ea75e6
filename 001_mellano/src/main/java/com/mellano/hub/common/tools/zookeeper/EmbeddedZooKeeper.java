/*
 * Starts a standalone ZooKeeper server from a port and data directory on a single background
 * worker, blocks the caller until the server answers a status probe, and stops it again through
 * its non-public shutdown method. startZooKeeper must run before stopZooKeeper, since the server
 * object is created on the worker thread and stored in the field the stop path reads. On every
 * start the data directory is created if missing and emptied of earlier contents.
 */
package com.mellano.hub.common.tools.zookeeper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cassandra.io.util.FileUtils;
import org.apache.zookeeper.server.ServerConfig;
import org.apache.zookeeper.server.ZooKeeperServerMain;
import org.apache.zookeeper.server.admin.AdminServer.AdminServerException;

/**
 * This utility runs an embedded ZooKeeper server on a daemon thread.
 */
public class EmbeddedZooKeeper {

    /**
     * One worker, kept busy for the server's whole life because runFromConfig blocks until
     * shutdown.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor(new DaemonThreadFactory());
    private int port;
    private String dataDir;
    private ZooKeeperServerMain zooKeeperServerMain;

    /**
     * A null dataDir falls back to a zookeeper directory at this class's classpath root.
     */
    public EmbeddedZooKeeper(int port, String dataDir) {
        this.port = port;
        if (dataDir != null) {
            this.dataDir = dataDir;
        } else {
            // The package is six directories deep, so six ../ steps reach the classpath root.
            this.dataDir = EmbeddedZooKeeper.class.getResource("../../../../../../").getPath() + "zookeeper";
        }
    }

    /**
     * Port stays 0 until setPort is called; if resolving the classpath path throws, the zkDataDir
     * system property is used instead.
     */
    public EmbeddedZooKeeper() {
        try {
            dataDir = EmbeddedZooKeeper.class.getResource("../../../../../../").getPath() + "zookeeper";
        } catch (Exception e) {
            dataDir = System.getProperty("zkDataDir");
        }
    }

    private void cleanDir(String dir) throws IOException {

        File dirFile = new File(dir);
        if (dirFile.exists() && dirFile.isDirectory()) {
            deleteFiles(dirFile.listFiles());
        }

    }

    /**
     * Directories are emptied before their own delete because File.delete only removes empty
     * directories; failed deletes are ignored.
     */
    public void deleteFiles(File[] files) throws IOException {
        for (File file : files) {
            if (file.isDirectory()) {
                cleanDir(file.getAbsolutePath());
            }
            file.delete();
        }
    }

    private void mkdir(String dir) throws IOException {
        FileUtils.createDirectory(dir);
    }

    public void startZooKeeper() throws IOException {

        System.setProperty("zookeeper.log.dir", getDataDir());
        System.setProperty("zookeeper.root.logger", "INFO,CONSOLE");
        // Create before clean, so a fresh path exists and a reused one loses the data of the
        // previous run.
        mkdir(getDataDir());
        cleanDir(getDataDir());

        // The server runs on the worker thread; this returns once it answers on its port, since a
        // client that connects while it is still starting up hangs until its session times out.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                zooKeeperServerMain = new ZooKeeperServerMain();
                ServerConfig serverConfig = new ServerConfig();
                // ServerConfig.parse takes the client port and data directory as positional
                // arguments.
                serverConfig.parse(new String[] { String.valueOf(getPort()), getDataDir() });
                try {
                    zooKeeperServerMain.runFromConfig(serverConfig);
                } catch (IOException | AdminServerException e) {
                    // Startup errors are only printed here, so the caller sees them as
                    // awaitServing timing out.
                    e.printStackTrace();
                }
            }
        });
        awaitServing();
    }

    /**
     * Waits up to ten seconds until the server answers the "srvr" command on its port.
     */
    private void awaitServing() throws IOException {
        // 200 tries with 50 ms pauses give about 10 seconds, plus up to 1 s of read wait per try.
        for (int i = 0; i < 200; i++) {
            try (Socket socket = new Socket("127.0.0.1", getPort())) {
                // A server still starting up may accept and never answer: read again later.
                socket.setSoTimeout(1000);
                socket.getOutputStream().write("srvr".getBytes("UTF-8"));
                // The \A delimiter reads the whole reply up to connection close; an empty reply
                // throws NoSuchElementException and counts as not ready.
                if (new Scanner(socket.getInputStream(), "UTF-8").useDelimiter("\\A").next().startsWith("Zookeeper version")) {
                    return;
                }
            } catch (IOException | NoSuchElementException e) {
                // not serving yet
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Interruption aborts the wait as an IOException.
                throw new IOException(e);
            }
        }
        throw new IOException("ZooKeeper does not serve on port " + getPort());
    }

    public void stopZooKeeper() {
        killZooKeeper(zooKeeperServerMain);
    }

    public void killZooKeeper(ZooKeeperServerMain zkServer) {
        Method m = null;
        try {
            // shutdown() is not public, so it is invoked reflectively
            m = zkServer.getClass().getDeclaredMethod("shutdown");
            m.setAccessible(true);
            m.invoke(zkServer);
            // Gives the server five seconds to finish shutting down; failures from the reflective
            // call and the sleep are only printed.
            Thread.sleep(5000);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getDataDir() {
        return dataDir;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

}
