/*
 * Describes one question of the QUIZ_TIME state: its text, EventPayload options, position and
 * total, single or multiple choice, answer limits, timing values and a State event. The builder
 * gathers these and checks the options of multiple-choice questions. It passes them in the
 * constructor's long positional order, always stamps QUIZ_TIME and accepts only a ScoreState
 * event. The fields are package-private, so other classes in this package can read or change them
 * directly after construction.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.container.room.active.exam.answer.state.ScoreState;
import com.melvovex.app.container.room.active.exam.answer.state.State;
import com.melvovex.app.container.room.active.exam.answer.state2.QuizState;

import java.util.ArrayList;

/**
 * 做题信令
 */
public class QuizTimeMessage extends QuizMessage {

	 String question;
	 ArrayList<EventPayload> options;
	 int index;
	 boolean multiple;
	 int total;
	 boolean finished;
	 int score;
	 int time;
	 long startTime;
	 int maxAnswers;
	 int minAnswers;
	 int duration;
	
	

	public int getDuration() {
		return duration;
	}

	public int getTotal() {
		return total;
	}
	public boolean isFinished() {
		return finished;
	}
	public int getIndex() {
		return index;
	}

	public ArrayList<EventPayload> getOptions() {
		return options;
	}

	public String getQuestion() {
		return question;
	}
	
	public long getStartTime() {
		return startTime;
	}

	public boolean isMultiple() {
		return multiple;
	}

	
	
	public int getMaxAnswers() {
		return maxAnswers;
	}
	public int getMinAnswers() {
		return minAnswers;
	}
	/**
	 * The argument order is state, duration, event, then the question data. Duration comes before
	 * event, unlike the field order, and with many adjacent int parameters a positional mistake
	 * still compiles.
	 */
	public QuizTimeMessage(QuizState state, int duration, State event, String question, ArrayList<EventPayload> options, int index, boolean multiple, int total, boolean finished, int score, int time, long startTime,int maxAnswers,int minAnswers) {
		super();
		this.state = state;
		this.duration = duration;
		this.event = event;
		this.question = question;
		this.options = options;
		this.index = index;
		this.multiple = multiple;
		this.total = total;
		this.finished = finished;
		this.score = score;
		this.time = time;
		this.startTime = startTime;
		this.maxAnswers=maxAnswers;
		this.minAnswers=minAnswers;
	}

	public static class QuizTimeMessageBuilder {

		private int index;
		private String question;
		private ArrayList<EventPayload> options;
		private boolean multiple;
		/**
		 * Defaults to -1, so a message built without setTotal carries -1 instead of 0.
		 */
		private int total = -1;
		private boolean finished;
		private int score;
		private int time;
		private long startTime;
		 /**
		  * Defaults to 1 rather than 0 when setDuration is skipped. Unlike the other builder
		  * fields, it is package-private.
		  */
		 int duration = 1;
		private State event;
		private int maxAnswers;
		private int minAnswers;

		public QuizTimeMessageBuilder setDuration(int duration) {
			this.duration = duration;
			return this;
		}

		public QuizTimeMessageBuilder setTotal(int total) {
			this.total = total;
			return this;
		}

		public QuizTimeMessageBuilder setFinished(boolean finished) {
			this.finished = finished;
			return this;
		}

		public QuizTimeMessageBuilder setQuestion(String question) {
			this.question = question;
			return this;
		}

		public QuizTimeMessageBuilder setIndex(int index) {
			this.index = index;
			return this;
		}

		public QuizTimeMessageBuilder setMultiple(boolean multiple) {
			this.multiple = multiple;
			return this;
		}

		public QuizTimeMessageBuilder setOptions(ArrayList<EventPayload> options) {
			this.options = options;
			return this;
		}

		public QuizTimeMessageBuilder setScore(int score) {
			this.score = score;
			return this;
		}

		public QuizTimeMessageBuilder setTime(int time) {
			this.time = time;
			return this;
		}

		public QuizTimeMessageBuilder setStartTime(long startTime) {
			this.startTime = startTime;
			return this;
		}

		public QuizTimeMessageBuilder setMaxAnswers(int maxAnswers){
			this.maxAnswers = maxAnswers;
			return this;
		}

		public QuizTimeMessageBuilder setMinAnswers(int minAnswers){
			this.minAnswers = minAnswers;
			return this;
		}

		public QuizTimeMessageBuilder setEvent(ScoreState event) {
			this.event = event;
			return this;
		}

		/**
		 * validate() runs first, so if an option check throws, no message is created.
		 */
		public QuizTimeMessage build() {
			validate();
			return new QuizTimeMessage(QuizState.QUIZ_TIME, duration, event, question, options, index, multiple, total, finished, score, time, startTime, maxAnswers, minAnswers);
		}

		private void validate() {
			// Only the options of multiple-choice questions are checked; single-choice options
			// reach the message without any check.
			if (multiple) {
				if (options != null) {
					options.size();
				}
				// check() is called on each option in list order, so the first option that throws
				// ends validation.
				for (EventPayload option : options) {
					option.check();
				}
			}
		}
	}
	


	
}
