/*
 * Stand-in for MongoDB: the in-memory server of mongo-java-server 1.39.0 plus what the event
 * logger client sends that it lacks (deleteIndexes, mapreduce with inline output, $pushAll and
 * the replica-set commands replSetGetStatus / replSetInitiate / replSetReconfig).
 */
package stubs.mongo;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import de.bwaldvogel.mongo.MongoCollection;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.Document;
import io.netty.channel.Channel;

/**
 * Stand-in for MongoDB. Run as its own process with {@code java stubs.mongo.MongoStandIn <port> [host]}
 * (host defaults to 127.0.0.1), or start it in a test with {@link #start(String, int)}.
 */
public class MongoStandIn extends MemoryBackend {

	/** replica-set configuration as given to replSetInitiate / replSetReconfig; null until initiated */
	private volatile Document replicaConfig;

	public static MongoServer start(String host, int port) {
		MongoServer server = new MongoServer(new MongoStandIn());
		server.bind(new InetSocketAddress(host, port));
		return server;
	}

	public static void main(String[] args) {
		MongoServer server = start(args.length > 1 ? args[1] : "127.0.0.1", Integer.parseInt(args[0]));
		System.out.println("MongoDB stand-in listening on " + server.getLocalAddress());
	}

	@Override
	public Document handleCommand(Channel channel, String databaseName, String command, Document query) {
		Document answer = standIn(databaseName, command, query);
		return answer != null ? answer : super.handleCommand(channel, databaseName, commandName(command, query), query);
	}

	@Override
	public CompletionStage<Document> handleCommandAsync(Channel channel, String databaseName, String command, Document query) {
		Document answer;
		try {
			answer = standIn(databaseName, command, query);
		} catch (RuntimeException e) {
			CompletableFuture<Document> failed = new CompletableFuture<>();
			failed.completeExceptionally(e);
			return failed;
		}
		return answer != null ? CompletableFuture.completedFuture(answer)
				: super.handleCommandAsync(channel, databaseName, commandName(command, query), query);
	}

	/** deleteIndexes is the older name of dropIndexes: the command document is renamed in place */
	private static String commandName(String command, Document query) {
		if (!command.equals("deleteIndexes")) {
			return command;
		}
		Document renamed = new Document("dropIndexes", query.get(command));
		for (Map.Entry<String, Object> entry : query.entrySet()) {
			if (!entry.getKey().equals(command)) {
				renamed.put(entry.getKey(), entry.getValue());
			}
		}
		query.clear();
		query.putAll(renamed);
		return "dropIndexes";
	}

	/** answers the commands the memory backend lacks; null hands the command on to it */
	private Document standIn(String databaseName, String command, Document query) {
		switch (command) {
		case "replSetGetStatus":
			return replicaStatus();
		case "replSetInitiate":
			if (replicaConfig != null) {
				return error(23, "already initialized");
			}
			replicaConfig = (Document) query.get(command);
			return new Document("ok", 1.0);
		case "replSetReconfig":
			if (replicaConfig == null) {
				return error(94, "no replset config has been received");
			}
			replicaConfig = (Document) query.get(command);
			return new Document("ok", 1.0);
		case "mapreduce":
		case "mapReduce":
			MongoCollection<?> collection = resolveDatabase(databaseName).resolveCollection((String) query.get(command), false);
			return MapReduce.run(collection, query);
		case "update":
			for (Object update : (List<?>) query.get("updates")) {
				pushAllToPushEach((Document) ((Document) update).get("u"));
			}
			return null;
		default:
			return null;
		}
	}

	/** rewrites {$pushAll: {field: [values]}} into {$push: {field: {$each: [values]}}} */
	private static void pushAllToPushEach(Document update) {
		Document pushAll = (Document) update.remove("$pushAll");
		if (pushAll == null) {
			return;
		}
		Document push = (Document) update.get("$push");
		if (push == null) {
			push = new Document();
			update.put("$push", push);
		}
		for (Map.Entry<String, Object> entry : pushAll.entrySet()) {
			push.put(entry.getKey(), new Document("$each", entry.getValue()));
		}
	}

	/**
	 * Before replSetInitiate the answer is the error of a member that has no configuration yet
	 * (startupStatus 3). After it every configured member is listed: the first non-arbiter as
	 * primary (1), the other ones as secondaries (2), arbiters as arbiters (7).
	 */
	private Document replicaStatus() {
		Document config = replicaConfig;
		if (config == null) {
			Document error = error(94, "can't get local.system.replset config from self or any seed (EMPTYCONFIG)");
			error.put("startupStatus", 3);
			return error;
		}
		List<Document> members = new ArrayList<>();
		boolean primary = false;
		for (Object value : (List<?>) config.get("members")) {
			Document member = (Document) value;
			int state = Boolean.TRUE.equals(member.get("arbiterOnly")) ? 7 : primary ? 2 : 1;
			primary |= state == 1;
			members.add(new Document("_id", ((Number) member.get("_id")).intValue()).append("name", member.get("host"))
					.append("health", 1.0).append("state", state));
		}
		return new Document("set", config.get("_id")).append("members", members).append("ok", 1.0);
	}

	private static Document error(int code, String message) {
		return new Document("ok", 0.0).append("errmsg", message).append("code", code);
	}
}
